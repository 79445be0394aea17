/*
 * Stand-in for WheelView (com.contrarywind.view, which no registry serves): a vertical wheel of its adapter's
 * items, the current one in the middle between two divider lines, two more above and below in grey. Dragging
 * turns it; when let go it rests on the nearest item and tells its OnItemSelectedListener.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mItemHeight;
    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private String mLabel;
    private boolean mCenterLabel = true;
    private int mCurrentItem;
    private float mDragOffset;
    private float mLastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTextPaint.setTextSize(18 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mDividerPaint.setColor(Color.parseColor("#FFD5D5D5"));
        mDividerPaint.setStrokeWidth(Math.max(1f, density));
        mItemHeight = 18 * density * 2.2f;
    }

    public final void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mCurrentItem = clamp(mCurrentItem);
        mDragOffset = 0f;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return mAdapter;
    }

    /** Moves the wheel without telling the listener. */
    public final void setCurrentItem(int currentItem) {
        mCurrentItem = clamp(currentItem);
        mDragOffset = 0f;
        invalidate();
    }

    public final int getCurrentItem() {
        return mCurrentItem;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    /** true: the label follows the middle item only; false: every item. */
    public void isCenterLabel(boolean isCenterLabel) {
        mCenterLabel = isCenterLabel;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        mDividerPaint.setColor(dividerColor);
        invalidate();
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(index, count() - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (mItemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        int w = (int) (mTextPaint.getTextSize() * 4) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2, getWidth(), centerY - mItemHeight / 2, mDividerPaint);
        canvas.drawLine(0, centerY + mItemHeight / 2, getWidth(), centerY + mItemHeight / 2, mDividerPaint);
        int n = count();
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textShift = -(fm.ascent + fm.descent) / 2f;
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = mCurrentItem + i;
            if (index < 0 || index >= n) continue;
            // Items are drawn flat and at full size. The library's wheel bends them around a drum
            // and shrinks them toward its edges.
            float y = centerY + i * mItemHeight + mDragOffset;
            boolean center = Math.abs(y - centerY) < mItemHeight / 2;
            mTextPaint.setColor(center ? Color.parseColor("#FF2A2A2A") : Color.parseColor("#FFA8A8A8"));
            String text = String.valueOf(mAdapter.getItem(index));
            if (mLabel != null && !mLabel.isEmpty() && (center || !mCenterLabel)) text = text + mLabel;
            canvas.drawText(text, cx, y + textShift, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // Whole items dragged past the middle turn the wheel; it cannot turn past either end.
                while (mDragOffset > mItemHeight / 2 && mCurrentItem > 0) {
                    mCurrentItem--;
                    mDragOffset -= mItemHeight;
                }
                while (mDragOffset < -mItemHeight / 2 && mCurrentItem < count() - 1) {
                    mCurrentItem++;
                    mDragOffset += mItemHeight;
                }
                mDragOffset = Math.max(-mItemHeight / 2, Math.min(mItemHeight / 2, mDragOffset));
                invalidate();
                return true;
            // Letting go snaps the wheel to the nearest item at once and reports it, even when the
            // item has not changed. The library's WheelView instead keeps turning by fling inertia
            // and animates the snap.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragOffset = 0f;
                invalidate();
                if (mListener != null && count() > 0) mListener.onItemSelected(mCurrentItem);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
