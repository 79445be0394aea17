/*
 * Enlarges the text while it is pressed and shrinks it back on release with a short animation on
 * scaleX and scaleY. A fresh AnimatorSet is created for each press and release animation.
 * pressState keeps the release animation from replaying on repeated unpress calls.
 */
package io.library.picture.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class PressedTextView extends AppCompatTextView {
    public float pressedScale = 1.1F;
    public AnimatorSet animatorSet;
    // 1 after a press, 2 once the release animation has started
    public int pressState = 1;

    public PressedTextView(Context context) {
        super(context);
    }

    public PressedTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PressedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (isPressed()) {
            pressState = 1;
            // Cancels a running animation first so the press and release animations never drive
            // the same scale properties at once.
            if (this.animatorSet != null && this.animatorSet.isRunning()) {
                this.animatorSet.cancel();
            }

            // With the default 1.1 the text grows from 1.0 to 1.1 on press and returns from 1.1 to
            // 1.0 on release.
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(this, "scaleX", new float[]{1.0F, this.pressedScale});
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(this, "scaleY", new float[]{1.0F, this.pressedScale});
            // A new set with a 5 ms duration each time, so the scale change is almost immediate.
            this.animatorSet = new AnimatorSet();
            this.animatorSet.setDuration(5L);
            this.animatorSet.play(animatorX).with(animatorY);
            this.animatorSet.start();
        } else {
            // Only the first unpress after a press animates; a later setPressed(false) finds
            // pressState 2 and returns without touching the scale.
            if (pressState != 1) {
                return;
            }
            pressState = 2;
            if (this.animatorSet != null && this.animatorSet.isRunning()) {
                this.animatorSet.cancel();
            }

            ObjectAnimator animatorX = ObjectAnimator.ofFloat(this, "scaleX", new float[]{this.pressedScale, 1.0F});
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(this, "scaleY", new float[]{this.pressedScale, 1.0F});
            this.animatorSet = new AnimatorSet();
            this.animatorSet.setDuration(5L);
            this.animatorSet.play(animatorX).with(animatorY);
            this.animatorSet.start();
        }

    }

    public void setPressedScale(float pressedScale) {
        this.pressedScale = pressedScale;
    }
}
