/*
 * Stand-in for SVGAPlayer's SVGAImageView (not served by any registry): an ImageView that draws no animation.
 * startAnimation plays the (empty) video item at once: it is animating until the main thread next runs, then
 * it stops and tells its callback onFinished, as the library does when an animation ends.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private SVGAVideoEntity mVideoItem;
    private SVGACallback mCallback;
    private int mLoops;
    private boolean mAnimating;

    private final Runnable mFinish = () -> {
        mAnimating = false;
        if (mCallback != null) mCallback.onFinished();
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return mLoops;
    }

    public void setLoops(int loops) {
        mLoops = loops;
    }

    public SVGACallback getCallback() {
        return mCallback;
    }

    public void setCallback(SVGACallback callback) {
        mCallback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        mVideoItem = videoItem;
    }

    public boolean isAnimating() {
        return mAnimating;
    }

    /** Does nothing before a video item is set. */
    public void startAnimation() {
        if (mVideoItem == null) return;
        mHandler.removeCallbacks(mFinish);
        mAnimating = true;
        mHandler.post(mFinish);
    }

    public void stopAnimation() {
        mHandler.removeCallbacks(mFinish);
        mAnimating = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }
}
