/*
 * Static helpers for common view changes: marking a view usable or unusable through clickability
 * and a tint, switching visibility, removing a view from its parent, padding a title bar below the
 * status bar, and striking through text. Each helper returns at once on a null view.
 * setVisibleOrGone and setVisibleOrInvisible have no check of their own and get this from the
 * helpers they call.
 */
package io.common.ext;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

/**
 * 视图更新。
 */
public abstract class ViewUtils {

    /**
     * 标记该View为不可用。
     */
    public static final void tintDisabled(View view) {
        if (view == null) {
            return;
        }
        view.setClickable(false);
        if (view instanceof ImageView) {
            // Images get the gray as an image tint and other views get it as a background tint;
            // tintEnabled undoes each one by the same split.
            ImageExtKt.setImageTint((ImageView) view, Color.parseColor("#cccccc"));
        } else {
            ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(Color.parseColor("#cccccc")));
        }
    }

    /**
     * 标记该View为可用。
     */
    public static final void tintEnabled(View view) {
        if (view == null) {
            return;
        }
        view.setClickable(true);
        if (view instanceof ImageView) {
            ImageExtKt.clearImageTint((ImageView) view);
        } else {
            // A null tint list removes the background tint, including one that was set somewhere
            // other than tintDisabled.
            ViewCompat.setBackgroundTintList(view, null);
        }
    }

    /**
     * {@link View}设置 {@link View#GONE}。
     */
    public static final void setGone(View view) {
        if (view == null) {
            return;
        }
        // setVisibility is skipped when the state already matches, so repeat calls do nothing; the
        // other visibility setters follow the same pattern.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        view.setVisibility(View.GONE);
    }

    /**
     * 将 {@link View} 设置为 {@link View#INVISIBLE}。
     */
    public static final void setInvisible(View view) {
        if (view == null) {
            return;
        }
        if (view.getVisibility() == View.INVISIBLE) {
            return;
        }
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * 从父布局移除
     */
    public static final void removeFromParent(View view) {
        if (view == null) return;
        final ViewParent parent = view.getParent();
        // Only a ViewGroup parent can remove the view; a parent of any other kind leaves the view
        // attached.
        if (parent != null && parent instanceof ViewGroup) {
            try {
                ((ViewGroup) parent).removeView(view);
            } catch (Throwable e) {
                // Any failure during removal is printed and swallowed, so callers can't tell
                // whether the view was detached.
                e.printStackTrace();
            }
        }
    }

    /**
     * 将 {@link View} 设置为 {@link View#VISIBLE}
     */
    public static final void setVisible(View view) {
        if (view == null) {
            return;
        }
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        view.setVisibility(View.VISIBLE);
    }

    /**
     * false hides the view with GONE, so it no longer takes up layout space.
     */
    public static final void setVisibleOrGone(View view, boolean visible) {
        if (visible) {
            setVisible(view);
        } else {
            setGone(view);
        }
    }

    /**
     * false uses INVISIBLE, so the hidden view keeps its layout space.
     */
    public static final void setVisibleOrInvisible(View view, boolean visible) {
        if (visible) {
            setVisible(view);
        } else {
            setInvisible(view);
        }
    }

    /**
     * Moves a title bar below the status bar: its top padding grows by the status bar height.
     * Call once per view, as the padding adds up.
     */
    public static final void fitTitleBar(View view) {
        if (view == null) {
            return;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + MiscExtKt.getStatusBarHeight(),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * The same as {@link #fitTitleBar(View)}.
     */
    public static final void setupTitleBar(View view) {
        fitTitleBar(view);
    }

    /**
     * Draws the text crossed out, as for a former price.
     */
    public static final void applyStrikeThrough(TextView view) {
        if (view == null) {
            return;
        }
        // OR-ing the flag keeps the existing paint flags, so calling this again changes nothing.
        view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

}
