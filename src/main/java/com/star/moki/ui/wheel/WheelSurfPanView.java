/*
 * Draws a prize wheel and spins it. The setters only store values; applyConfig turns them into
 * paint settings and the pointer bitmap. startRotate drives a ValueAnimator that updates rotation,
 * and onDraw turns only the sectors by that angle; the ring and pointer stay fixed. When the spin
 * ends without being cancelled, the listener gets the position and its text. Detaching the view
 * cancels the spin, and then no callback is made.
 */
package com.star.moki.ui.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.List;

import listener.RotateListener;

/**
 * The disc of a prize wheel: typeNum sectors, each in its colour with its text (and icon, when
 * given), an outer ring yuanHuanWidth wide, and the pointer image (mainImgRes) in the middle.
 * startRotate spins the disc at least minTimes turns and stops it on a sector, telling the rotate
 * listener. Settings take effect on applyConfig.
 */
public class WheelSurfPanView extends View {
    /**
     * The paints and the bounds are allocated once and reused on every frame, so onDraw allocates
     * nothing.
     */
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    private int mType = 1;
    private int mMinTimes = 3;
    private int mVarTime = 75;
    private String[] mDeses = new String[0];
    private Integer[] mColors = new Integer[0];
    /**
     * A raw list; onDraw draws only the elements that are Bitmaps and skips anything else.
     */
    private List mIcons;
    private Integer mMainImgRes = 0;
    private int mTypeNum = 6;
    private float mTextSize = 14f;
    private int mTextColor = Color.BLACK;
    private int yuanHuanWidth = 0;

    private Bitmap mainImage;
    /**
     * The current angle of the sectors in degrees; it can exceed 360 during a spin.
     */
    private float rotation = 0f;
    private RotateListener rotateListener;
    private ValueAnimator animator;

    public WheelSurfPanView(Context context) {
        this(context, null);
    }

    public WheelSurfPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.parseColor("#FFD54F"));
    }

    public void setRotateListener(RotateListener listener) { this.rotateListener = listener; }

    public void setmType(int type) { this.mType = type; }

    public void setmMinTimes(int minTimes) { this.mMinTimes = minTimes; }

    /** Milliseconds per turn of the spin. */
    public void setmVarTime(int varTime) { this.mVarTime = varTime; }

    public void setmDeses(String[] deses) { this.mDeses = deses; }

    public void setmColors(Integer[] colors) { this.mColors = colors; }

    /** Bitmaps drawn in the sectors, one per sector. */
    public void setmIcons(List icons) { this.mIcons = icons; }

    public void setmMainImgRes(Integer mainImgRes) { this.mMainImgRes = mainImgRes; }

    public void setmTypeNum(int typeNum) { this.mTypeNum = typeNum; }

    public void setmTextSize(int textSize) { this.mTextSize = textSize; }

    public void setmTextColor(int textColor) { this.mTextColor = textColor; }

    public void setYuanHuanWidth(int width) { this.yuanHuanWidth = width; }

    /** Takes the settings made through the setters and redraws. */
    public void applyConfig() {
        // The text size is in scaled pixels, so a size of 14 at a scaledDensity of 2 gives 28px.
        textPaint.setTextSize(mTextSize * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(mTextColor);
        // The stroke is centred on its circle, which is why onDraw draws the ring at radius plus
        // half this width.
        ringPaint.setStrokeWidth(yuanHuanWidth);
        // A null or 0 resource means no pointer image is drawn.
        mainImage = (mMainImgRes != null && mMainImgRes != 0)
                ? BitmapFactory.decodeResource(getResources(), mMainImgRes) : null;
        invalidate();
    }

    /**
     * Spins at least mMinTimes turns and stops with sector position (0 for the first) under the
     * pointer at the top, then tells the rotate listener.
     */
    public void startRotate(final int position) {
        // This avoids dividing by zero sectors, and a call made while a spin is still running is
        // ignored.
        if (mTypeNum <= 0 || (animator != null && animator.isRunning())) return;
        float sweep = 360f / mTypeNum;
        // Sector i is centred at -90 + (i + 0.5) * sweep; adding 360 - (i + 0.5) * sweep brings
        // that centre to -90, the top. For example, 6 sectors, position 2 and 3 turns give 1080 +
        // (360 - 150) = 1290.
        float target = 360f * Math.max(1, mMinTimes) + (360f - (position + 0.5f) * sweep);
        // Starting from rotation modulo 360 keeps the values small without a visual jump; a
        // previous stop at 1290 restarts at 210.
        animator = ValueAnimator.ofFloat(rotation % 360f, target);
        // The defaults give 75 * 3 * 4 = 900 ms.
        animator.setDuration((long) mVarTime * Math.max(1, mMinTimes) * 4L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            rotation = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // onAnimationEnd also runs after a cancel, so this flag keeps a cancelled spin from
            // reporting a result.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && rotateListener != null) {
                    // If mDeses has no entry for the position, the listener receives an empty
                    // text.
                    String des = position < mDeses.length ? mDeses[position] : "";
                    rotateListener.rotateEnd(position, des);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The wheel fits a square with the smaller side of the view, centred in the view.
        int size = Math.min(getWidth(), getHeight());
        if (size <= 0 || mTypeNum <= 0) return;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Space of yuanHuanWidth is left outside the sectors for the ring.
        float radius = size / 2f - yuanHuanWidth;
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / mTypeNum;
        canvas.save();
        // Only the sectors turn; the ring and pointer are drawn after restore, so they stay still.
        canvas.rotate(rotation, cx, cy);
        for (int i = 0; i < mTypeNum; i++) {
            // Canvas angles grow clockwise from 3 o'clock, so the -90 offset starts sector 0 at
            // the top.
            float start = -90f + i * sweep;
            // Colours repeat when there are fewer of them than sectors; 2 colours on 6 sectors
            // alternate.
            sectorPaint.setColor(mColors.length > 0 ? mColors[i % mColors.length] : Color.LTGRAY);
            canvas.drawArc(arcBounds, start, sweep, true, sectorPaint);
            double middle = Math.toRadians(start + sweep / 2f);
            // The text sits at 70% of the radius along the sector's middle line, and icons sit
            // nearer the centre at 45%.
            float tx = cx + (float) (Math.cos(middle) * radius * 0.7f);
            float ty = cy + (float) (Math.sin(middle) * radius * 0.7f);
            if (i < mDeses.length && mDeses[i] != null) {
                // textPaint is centre-aligned, so the text is centred horizontally on tx, with ty
                // as its baseline.
                canvas.drawText(mDeses[i], tx, ty, textPaint);
            }
            if (mIcons != null && i < mIcons.size() && mIcons.get(i) instanceof Bitmap) {
                Bitmap icon = (Bitmap) mIcons.get(i);
                float ix = cx + (float) (Math.cos(middle) * radius * 0.45f);
                float iy = cy + (float) (Math.sin(middle) * radius * 0.45f);
                canvas.drawBitmap(icon, ix - icon.getWidth() / 2f, iy - icon.getHeight() / 2f, null);
            }
        }
        canvas.restore();
        if (yuanHuanWidth > 0) {
            // The stroke spans radius to radius + yuanHuanWidth, so the ring's outer edge meets
            // half of size.
            canvas.drawCircle(cx, cy, radius + yuanHuanWidth / 2f, ringPaint);
        }
        if (mainImage != null) {
            // The pointer is centred on the wheel and does not turn.
            canvas.drawBitmap(mainImage, cx - mainImage.getWidth() / 2f, cy - mainImage.getHeight() / 2f, null);
        }
    }
}
