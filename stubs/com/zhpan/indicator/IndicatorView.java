/*
 * Stand-in for IndicatorView (com.zhpan.indicator, split from BannerViewPager, which no registry serves): a
 * centred row of pageSize dots whose checked dot follows the pager callbacks it is given.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws pageSize dots centred in the view, with the checked dot shifted by the scroll fraction,
 * except when it leaves the last dot. Dot radius (4 dp), gap (8 dp) and both colours are fixed
 * here, whereas the library's IndicatorView lets each be set.
 */
public class IndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mRadius;
    private final int mGap;
    private int mNormalColor = Color.parseColor("#8C6C6D72");
    private int mCheckedColor = Color.parseColor("#8C18171C");
    private int mPageSize;
    private int mCurrent;
    private float mOffset;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = Math.round(4 * density);
        mGap = Math.round(8 * density);
    }

    public IndicatorView setPageSize(int pageSize) {
        mPageSize = Math.max(0, pageSize);
        return this;
    }

    /** Shows the page size set since; hidden when there is at most one page. */
    public void notifyDataChanged() {
        if (mCurrent >= mPageSize) mCurrent = 0;
        setVisibility(mPageSize > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPageSize == 0) return;
        mCurrent = position % mPageSize;
        mOffset = mCurrent == mPageSize - 1 ? 0f : positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
        if (mPageSize == 0) return;
        mCurrent = position % mPageSize;
        mOffset = 0f;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = mPageSize * 2 * mRadius + Math.max(0, mPageSize - 1) * mGap + getPaddingLeft() + getPaddingRight();
        int h = 2 * mRadius + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPageSize == 0) return;
        float rowWidth = mPageSize * 2 * mRadius + (mPageSize - 1) * mGap;
        float left = (getWidth() - rowWidth) / 2f;
        float cy = getHeight() / 2f;
        mPaint.setColor(mNormalColor);
        for (int i = 0; i < mPageSize; i++) {
            canvas.drawCircle(left + mRadius + i * (2 * mRadius + mGap), cy, mRadius, mPaint);
        }
        mPaint.setColor(mCheckedColor);
        canvas.drawCircle(left + mRadius + (mCurrent + mOffset) * (2 * mRadius + mGap), cy, mRadius, mPaint);
    }
}
