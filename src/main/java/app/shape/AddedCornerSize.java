/*
 * Corner size that adds a fixed pixel delta to another CornerSize and clamps the result at zero.
 * The constructor flattens nested instances by summing their deltas and keeping the innermost
 * corner. For example, new AddedCornerSize(2, new AddedCornerSize(3, base)) stores delta 5 with
 * corner base.
 */
package app.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class AddedCornerSize implements CornerSize {
    public final CornerSize corner;
    public final float delta;

    public AddedCornerSize(float delta, @NonNull CornerSize corner) {
        // 展开嵌套的 AddedCornerSize，累加其偏移量
        while(corner instanceof AddedCornerSize) {
            delta += ((AddedCornerSize)corner).delta;
            corner = ((AddedCornerSize)corner).corner;
        }

        this.corner = corner;
        this.delta = delta;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AddedCornerSize)) {
            return false;
        } else {
            AddedCornerSize that = (AddedCornerSize)o;
            // Because nesting is flattened, two chains over equal base corners whose deltas sum to
            // the same value compare equal.
            return this.corner.equals(that.corner) && this.delta == that.delta;
        }
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        // For a base size of 4 and a delta of -6, the sum is -2, which is clamped to 0.
        return Math.max(0.0F, this.corner.getCornerSize(bounds) + this.delta);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.corner, this.delta});
    }
}
