/*
 * Stand-in for MagicIndicator's SimplePagerTitleView (not served by any registry): a one-line, centred
 * TextView in normalColor that turns selectedColor while its page is selected.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class SimplePagerTitleView extends AppCompatTextView implements IPagerTitleView {
    private int mSelectedColor = Color.BLACK;
    private int mNormalColor = Color.GRAY;
    private boolean mSelected;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        // Unlike the library's SimplePagerTitleView, this stub sets no side padding and no end
        // ellipsis, so titles sit edge to edge and long text is cut off, not ended with an
        // ellipsis.
        setGravity(Gravity.CENTER);
        setSingleLine();
        setTextColor(mNormalColor);
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
        if (mSelected) setTextColor(selectedColor);
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        if (!mSelected) setTextColor(normalColor);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        mSelected = true;
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mSelected = false;
        setTextColor(mNormalColor);
    }
}
