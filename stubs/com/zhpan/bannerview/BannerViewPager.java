/*
 * Stand-in for BannerViewPager (com.zhpan.bannerview.BannerViewPager, which no registry serves): a
 * RelativeLayout whose first child is a ViewPager2 showing the adapter's items, one page each. It pages on its
 * own every interval (3 s) while resumed and the user is not dragging, and draws a row of dots (the
 * indicator: colours, radius, gap and margins as set) over the bottom of the pages, the checked dot sliding
 * with the scroll in slide mode 2 (smooth).
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages a ViewPager2 through the adapter's items on a main-thread timer and draws the dots itself
 * in dispatchDraw, after the pages. The timer is started by create, refreshData and resume, and
 * stopped on pause, destroy and detach. It skips a tick while the user drags, and after the last
 * page it jumps back to the first without animation.
 */
public class BannerViewPager<T> extends RelativeLayout implements DefaultLifecycleObserver {
    private static final int SLIDE_SMOOTH = 2;

    private final ViewPager2 mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaseBannerAdapter<? super T, ?> mAdapter;
    private final List<T> mData = new ArrayList<>();
    private boolean mAutoPlay = true;
    private int mInterval = 3000;
    private boolean mLooping;
    private boolean mDragging;
    private int mIndicatorStyle;
    private int mSlideMode;
    private int mNormalColor = Color.parseColor("#8C6C6D72");
    private int mCheckedColor = Color.parseColor("#8C18171C");
    private int mSliderRadius;
    private int mSliderGap;
    private int mMarginLeft;
    private int mMarginTop;
    private int mMarginRight;
    private int mMarginBottom;
    private int mCurrent;
    private float mOffset;

    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            int count = mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getItemCount();
            if (count > 1 && !mDragging) {
                int next = mViewPager.getCurrentItem() + 1;
                if (next >= count) mViewPager.setCurrentItem(0, false);
                else mViewPager.setCurrentItem(next, true);
            }
            mHandler.postDelayed(this, mInterval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        mSliderRadius = Math.round(4 * density);
        mSliderGap = Math.round(8 * density);
        mMarginBottom = Math.round(10 * density);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mCurrent = position;
                mOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                mCurrent = position;
                mOffset = 0f;
                invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mDragging = state == ViewPager2.SCROLL_STATE_DRAGGING;
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<? super T, ?> adapter) {
        mAdapter = adapter;
        return this;
    }

    /** Follows the owner's lifecycle: paging stops on pause and destroy and starts again on resume. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycleRegistry) {
        lifecycleRegistry.addObserver(this);
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mViewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    /** Shows the adapter with the items given so far (none when nothing was given). */
    public void create() {
        create(new ArrayList<T>(mData));
    }

    /** Puts the adapter in the pager with these items and starts paging. */
    public void create(List<T> data) {
        if (mAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        setItems(data);
        if (mViewPager.getAdapter() != mAdapter) {
            mViewPager.setAdapter((RecyclerView.Adapter<?>) mAdapter);
        }
        mViewPager.setCurrentItem(0, false);
        startLoop();
    }

    /** Replaces the items and shows the first page again. */
    public void refreshData(List<T> data) {
        if (mAdapter == null || mViewPager.getAdapter() != mAdapter) {
            create(data);
            return;
        }
        stopLoop();
        setItems(data);
        mAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(0, false);
        startLoop();
    }

    /** The items to page through (VipChargeActivity's name for refreshData). */
    public void setData(List<T> data) {
        refreshData(data);
    }

    private void setItems(List<T> data) {
        mData.clear();
        if (data != null) mData.addAll(data);
        if (mAdapter != null) mAdapter.setData(mData);
        mCurrent = 0;
        mOffset = 0f;
        invalidate();
    }

    public void onPause() {
        stopLoop();
    }

    public void onResume() {
        startLoop();
    }

    public void onDestroy() {
        stopLoop();
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        onResume();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        onPause();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        onDestroy();
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private void startLoop() {
        stopLoop();
        if (mAutoPlay && mData.size() > 1) {
            mLooping = true;
            mHandler.postDelayed(mLoopTask, mInterval);
        }
    }

    private void stopLoop() {
        if (mLooping) mHandler.removeCallbacks(mLoopTask);
        mLooping = false;
    }

    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        // Only stored: dispatchDraw draws circles for every style, whereas the library also draws
        // dash and rounded-rectangle indicators.
        mIndicatorStyle = indicatorStyle;
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        mSlideMode = slideMode;
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        mMarginLeft = left;
        mMarginTop = top;
        mMarginRight = right;
        mMarginBottom = bottom;
        invalidate();
        return this;
    }

    /** The indicator's margins (VipChargeActivity's name for setIndicatorMargin). */
    public BannerViewPager<T> setMargins(int left, int top, int right, int bottom) {
        return setIndicatorMargin(left, top, right, bottom);
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mSliderGap = gap;
        invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int radius) {
        mSliderRadius = radius;
        invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        invalidate();
        return this;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = mData.size();
        if (count < 2) return;
        int diameter = 2 * mSliderRadius;
        int rowWidth = count * diameter + (count - 1) * mSliderGap;
        int areaLeft = mMarginLeft;
        int areaWidth = getWidth() - mMarginLeft - mMarginRight;
        float left = areaLeft + (areaWidth - rowWidth) / 2f;
        float cy = getHeight() - mMarginBottom - mSliderRadius;
        mDotPaint.setColor(mNormalColor);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + mSliderRadius + i * (diameter + mSliderGap), cy, mSliderRadius, mDotPaint);
        }
        float checked = mCurrent % count;
        // Only slide mode 2 moves the checked dot with the scroll. The library's other animated
        // modes, such as worm and scale, show here as a dot that jumps from page to page.
        if (mSlideMode == SLIDE_SMOOTH && checked < count - 1) checked += mOffset;
        mDotPaint.setColor(mCheckedColor);
        canvas.drawCircle(left + mSliderRadius + checked * (diameter + mSliderGap), cy, mSliderRadius, mDotPaint);
    }
}
