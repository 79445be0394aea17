/*
 * Builds a spinning-wheel widget by stacking a WheelSurfPanView that fills the layout beneath a
 * centered label inflated from a layout resource. Every constructor funnels into init, which
 * creates and adds both children, so panView, contentView and freeTextView are set once
 * construction returns. Callers then push settings through setConfig, which copies only non-zero
 * and non-null values from a WheelSurfConfig onto the pan view and always finishes with
 * applyConfig. setFreeText switches the label between two styled texts, and the rotate listener is
 * handed straight to the pan view.
 */
package com.star.moki.ui.wheel;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import util.ClickDebounce;
import util.ResourceHelper;

import java.util.List;

import listener.RotateListener;

import res.LayoutIds;
import res.StringIds;
import res.ViewIds;

public class WheelSurfView extends RelativeLayout {
    public Context context;
    public WheelSurfPanView panView;
    public View contentView;
    public AppCompatTextView freeTextView;
    public boolean enabled = true;

    public WheelSurfView(Context context) {
        super(context);
        init(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WheelSurfView(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    // No rotate listener is kept on this view, so this always yields null.
    public static RotateListener getRotateListener(WheelSurfView view) {
        return null;
    }

    /**
     * init is final, so a subclass cannot override it while the superclass constructors are still
     * running. Children are added pan view first and content view second; a RelativeLayout draws
     * later children above earlier ones, so the label sits over the wheel.
     */
    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        panView = new WheelSurfPanView(context,attrs);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        panView.setLayoutParams(params);
        this.addView(panView);

        // 创建一个 ContentView
        contentView = LayoutInflater.from(this.getContext()).inflate(
                LayoutIds.layout_wheel_center, this, false
        );
        // freeTextView must exist in the inflated layout, because setFreeText calls methods on it
        // without a null check.
        freeTextView = contentView.findViewById(ViewIds.tv_wheel_center);
        // The inflate call above passes this view as parent without attaching, and the params
        // built here replace whatever the layout root declared, so the label is always
        // wrap-content and centered regardless of the layout file.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        contentView.setLayoutParams(layoutParams);
        this.addView(contentView);

        ClickDebounce.setOnClickListener(contentView, 1000L, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRotateListener(WheelSurfView.this) == null) {
                    return;
                }
            }
        });
    }

    /**
     * Forwards straight to panView, which init has already created, so this can be called at any
     * time after construction.
     */
    public void setRotateListener(RotateListener listener) {
        this.panView.setRotateListener(listener);
    }

    /**
     * Zero and null mean "leave unchanged": each field is forwarded only when set, so a config can
     * never push a value of 0 onto the pan view. For example, a config with only typeNum = 6 and
     * colors set forwards exactly those two and leaves text size, colour and the rest as the pan
     * view had them; applyConfig runs in every case. A null config throws a NullPointerException
     * at the first getter.
     */
    public void setConfig(WheelSurfConfig config) {
        if (WheelSurfConfig.getColors(config) != null) {
            this.panView.setmColors(WheelSurfConfig.getColors(config));
        }
        if (WheelSurfConfig.getDeses(config) != null) {
            this.panView.setmDeses(WheelSurfConfig.getDeses(config));
        }
        if (WheelSurfConfig.getIcons(config) != null) {
            this.panView.setmIcons(WheelSurfConfig.getIcons(config));
        }
        // getMainImgRes returns an Integer that is unboxed for this comparison, so mainImgRes must
        // not be null; the constructor starts it at 0, which passes the check and skips the
        // setter.
        if (WheelSurfConfig.getMainImgRes(config)!=0) {
            this.panView.setmMainImgRes(WheelSurfConfig.getMainImgRes(config));
        }
        if (WheelSurfConfig.getMinTimes(config)!=0) {
            this.panView.setmMinTimes(WheelSurfConfig.getMinTimes(config));
        }
        if (WheelSurfConfig.getTextColor(config)!=0) {
            this.panView.setmTextColor(WheelSurfConfig.getTextColor(config));
        }
        if (WheelSurfConfig.getTextSize(config)!=0) {
            this.panView.setmTextSize(WheelSurfConfig.getTextSize(config));
        }
        if (WheelSurfConfig.getType(config)!=0) {
            this.panView.setmType(WheelSurfConfig.getType(config));
        }
        if (WheelSurfConfig.getVarTime(config)!=0) {
            this.panView.setmVarTime(WheelSurfConfig.getVarTime(config));
        }
        if (WheelSurfConfig.getTypeNum(config)!=0) {
            this.panView.setmTypeNum(WheelSurfConfig.getTypeNum(config));
        }
        if (WheelSurfConfig.getYuanHuanWidth(config)!=0) {
            this.panView.setYuanHuanWidth(WheelSurfConfig.getYuanHuanWidth(config));
        }
        this.panView.applyConfig();
    }

    /**
     * Sizes are in points via COMPLEX_UNIT_PT: 20pt italic for the free text and 12pt normal
     * otherwise. Passing a null typeface applies the style to the default font family rather than
     * keeping the label's current one.
     */
    public void setFreeText(boolean isFree) {
        if (isFree) {
            this.freeTextView.setTypeface(null, Typeface.ITALIC);
            this.freeTextView.setText(ResourceHelper.getString(StringIds.wheel_free_text));
            this.freeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 20);
        } else {
            this.freeTextView.setTypeface(null, Typeface.NORMAL);
            this.freeTextView.setText(ResourceHelper.getString(StringIds.wheel_normal_text));
            this.freeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PT, 12);
        }
    }

    /**
     * Plain holder of wheel settings with public fields; setConfig ignores any field left at its
     * constructor value of 0, or null for the arrays and list.
     */
    public static final class WheelSurfConfig {

        public int type;
        public int minTimes;
        public int varTime;
        public String deses[];
        public Integer colors[];
        public List icons;
        public Integer mainImgRes;
        public Integer extraFlag;
        public int typeNum;
        public int textSize;
        public int textColor;
        public int yuanHuanWidth;

        public WheelSurfConfig() {
            this.type = 0;
            this.minTimes = 0;
            this.typeNum = 0;
            this.varTime = 0;
            this.mainImgRes = 0;
            this.extraFlag = 0;
            this.textSize = 0;
            this.textColor = 0;
            this.yuanHuanWidth = 0;
        }

        /**
         * The static getters read fields directly from the passed config, so they throw on a null
         * argument and return the arrays and list by reference, not as copies.
         */
        public static Integer[] getColors(WheelSurfConfig wheelSurfConfig) {
            return wheelSurfConfig.colors;
        }

        public static int getTypeNum(WheelSurfConfig wheelSurfConfig) {
            return wheelSurfConfig.typeNum;
        }

        public static int getYuanHuanWidth(WheelSurfConfig wheelSurfConfig) {
            return wheelSurfConfig.yuanHuanWidth;
        }

        public static String[] getDeses(WheelSurfConfig wheelSurfConfig) {
            return wheelSurfConfig.deses;
        }

        public static List getIcons(WheelSurfConfig wheelSurfConfig) {
            return wheelSurfConfig.icons;
        }

        public static Integer getMainImgRes(WheelSurfConfig wheelSurfConfig) {
            return wheelSurfConfig.mainImgRes;
        }

        public static int getMinTimes(WheelSurfConfig wheelSurfConfig) {
            return wheelSurfConfig.minTimes;
        }

        public static int getTextColor(WheelSurfConfig wheelSurfConfig) {
            return wheelSurfConfig.textColor;
        }

        public static int getTextSize(WheelSurfConfig wheelSurfConfig) {
            return wheelSurfConfig.textSize;
        }

        public static int getType(WheelSurfConfig wheelSurfConfig) {
            return wheelSurfConfig.type;
        }

        public static int getVarTime(WheelSurfConfig wheelSurfConfig) {
            return wheelSurfConfig.varTime;
        }
    }
}
