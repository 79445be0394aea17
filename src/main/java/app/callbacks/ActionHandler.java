/*
 * Declares an interface with one boolean query and a no-argument reset.
 */
package app.callbacks;

public interface ActionHandler {
   boolean isEnabled();

   void reset();
}
