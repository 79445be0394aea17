/*
 * Stand-in for MagicIndicator's LinePagerIndicator (not served by any registry): a rounded line at the bottom,
 * under the selected title (as wide as the title, or lineWidth when that is set), sliding with the pager.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class LinePagerIndicator extends View implements IPagerIndicator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private List<PositionData> mPositions = new ArrayList<>();
    private float mLineHeight;
    private float mLineWidth;
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mPaint.setColor(Color.BLACK);
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    /** 0 makes the line as wide as its title. */
    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPositions.isEmpty() || mLineHeight <= 0) return;
        int i = Math.min(Math.max(mPosition, 0), mPositions.size() - 1);
        int j = Math.min(i + 1, mPositions.size() - 1);
        PositionData cur = mPositions.get(i);
        PositionData next = mPositions.get(j);
        float left;
        float right;
        // A non-zero lineWidth alone switches to a fixed-width line here; the library's
        // LinePagerIndicator uses lineWidth only in its exact mode and otherwise spans the title's
        // edges.
        if (mLineWidth > 0) {
            float center = cur.horizontalCenter() + (next.horizontalCenter() - cur.horizontalCenter()) * mOffset;
            left = center - mLineWidth / 2f;
            right = center + mLineWidth / 2f;
        } else {
            left = cur.mLeft + (next.mLeft - cur.mLeft) * mOffset;
            right = cur.mRight + (next.mRight - cur.mRight) * mOffset;
        }
        if (right <= left) return;
        mLineRect.set(left, getHeight() - mLineHeight, right, getHeight());
        // The ends are always rounded to half the line height, whereas the library's
        // LinePagerIndicator uses its round radius, which is 0 (square ends) unless set.
        canvas.drawRoundRect(mLineRect, mLineHeight / 2f, mLineHeight / 2f, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        mOffset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositions = dataList;
        invalidate();
    }
}
