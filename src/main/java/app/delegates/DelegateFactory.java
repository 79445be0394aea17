/*
 * Singleton factory whose createDelegate builds a fresh DefaultValueAccessor on each call.
 */
package app.delegates;

public final class DelegateFactory {
   public static final DelegateFactory INSTANCE = new DelegateFactory();

   public final ValueAccessor createDelegate() {
      return new DefaultValueAccessor();
   }
}
