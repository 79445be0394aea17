/*
 * Declares one boolean test over a pair of float coordinates.
 */
package app.callbacks;

public interface ThresholdCheck {
   boolean isWithinThreshold(float x, float y);
}
