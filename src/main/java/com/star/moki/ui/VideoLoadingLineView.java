/*
 * Draws a horizontal line centred in the view that keeps growing outward, fading from white at its
 * centre toward near-transparent white at its ends through a radial gradient. The constructor
 * calls start, which sets up the paint and colours and posts a runnable; each tick widens the
 * line, redraws it and posts itself again. The running flag stops a second tick chain from being
 * posted when the view becomes visible again, and hiding or detaching the view removes the pending
 * tick.
 */
package com.star.moki.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import util.DpUtils;

public class VideoLoadingLineView extends View {
    public Paint paint;
    public int lineWidth;
    public float radius;
    public int centerColor;
    public int edgeColor;
    public boolean running = false;
    /**
     * Cap on the line width in pixels; once a tick leaves lineWidth at or above it, the width
     * wraps back to MIN_LINE_WIDTH.
     */
    public static final int MAX_LINE_WIDTH = DpUtils.dpToPx(260.0F);
    public static final int MIN_LINE_WIDTH = DpUtils.dpToPx(10.0F);

    public VideoLoadingLineView(Context context) {
        this(context, null);
    }

    public VideoLoadingLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoLoadingLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        start();
    }

    // Grows the line every 8 ms and restarts from the minimum width once the maximum is reached.
    public Runnable animationRunnable = new Runnable() {
        @Override
        public void run() {
            expand();
            invalidate();
            // With 8 dp steps from zero, 256 dp becomes 264 dp, which passes the 260 dp cap, so
            // the width wraps to 10 dp.
            if (lineWidth >= MAX_LINE_WIDTH) lineWidth = MIN_LINE_WIDTH;
            postDelayed(this, 8);
        }
    };

    public final void start() {
        paint = new Paint();
        paint.setAntiAlias(true);
        edgeColor = Color.parseColor("#0AFFFFFF");
        centerColor = Color.parseColor("#FFFFFF");

        running = true;
        // lineWidth starts at zero, so the first tick draws the line at one 8 dp step.
        postDelayed(animationRunnable, 8);
    }

    public final void expand() {
        // The check runs before adding, so the width can end up one step above the cap until the
        // runnable resets it.
        if (lineWidth <= MAX_LINE_WIDTH) {
            lineWidth += DpUtils.dpToPx(8.0F);
            // The radius is half the width, so the gradient reaches edgeColor exactly at the line
            // ends.
            radius = lineWidth / 2f;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        running = false;
        removeCallbacks(animationRunnable);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before the first expand, while the width and radius are still zero.
        if (lineWidth == 0 || radius == 0) return;
        int cx = getWidth() / 2;
        int cy = getHeight() / 2;
        // The shader is rebuilt on every frame because its radius follows the current width; CLAMP
        // keeps edgeColor beyond that radius.
        RadialGradient linearGradient = new RadialGradient(cx, cy, radius, new int[]{centerColor, edgeColor}, null, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
        paint.setStrokeWidth(lineWidth);
        // The stroke width also equals lineWidth, so the line is as thick as it is long.
        canvas.drawLine(cx - lineWidth / 2f, cy, cx + lineWidth / 2f, cy, paint);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            // Skipping here prevents a second tick chain, which would make the line grow twice as
            // fast.
            if (running) return;
            running = true;
            postDelayed(animationRunnable, 8);
        } else {
            running = false;
            removeCallbacks(animationRunnable);
        }
    }
}
