/*
 * Contract for computing a corner's size in pixels from the bounds of the shape it belongs to.
 */
package app.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;

public interface CornerSize {
    float getCornerSize(@NonNull RectF bounds);
}
