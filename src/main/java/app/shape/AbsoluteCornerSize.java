/*
 * Corner size fixed in pixels that returns the same value whatever the bounds. Equality and
 * hashing are both based on that single value.
 */
package app.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public
    boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AbsoluteCornerSize)) {
            return false;
        } else {
            AbsoluteCornerSize that = (AbsoluteCornerSize)o;
            return this.size == that.size;
        }
    }

    /**
     * @param bounds 它所定义的边界的形状
     * @return 以像素为单位的角的大小。
     */
    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        return this.size;
    }


    @Override
    public int hashCode() {
        // Boxes the float into a one-element array, so for size 4f the hash is 31 +
        // Float.hashCode(4f).
        return Arrays.hashCode(new Object[]{this.size});
    }
}
