/*
 * Shrinks the image while it is pressed and restores it to full size on release by setting the
 * view's scale directly, with no animation, using pressedScale (0.97 by default) as the factor.
 */
package io.library.picture.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class PressedImageView extends AppCompatImageView {
    public float pressedScale = 0.97F;

    public PressedImageView(Context context) {
        super(context);
    }

    public PressedImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PressedImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Reads isPressed() after super so the scale follows the state the view actually holds; at
        // 0.97 a 200 px wide image draws about 194 px wide.
        if (isPressed()) {
            setScaleX(pressedScale);
            setScaleY(pressedScale);
        } else {
            setScaleX(1.0F);
            setScaleY(1.0F);
        }
    }

    public void setScaleSize(float pressedScale) {
        this.pressedScale = pressedScale;
    }
}
