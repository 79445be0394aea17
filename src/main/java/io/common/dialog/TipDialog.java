/*
 * Shows a short status tip: an optional indicator followed by an optional message, both added in
 * order to the ViewIds.tipContent container inside LayoutIds.tipDialog. Builder collects an int
 * type code and a message through chainable setters. build then creates the dialog, sets its
 * content and adds child views by type. The dialog never closes on an outside touch, and its
 * window is widened to full width when it is created. CustomBuilder only holds a context.
 */
package io.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.StyleIds;
import app.resources2.ViewIds;

import io.common.utils.BarUtils;
import io.common.widget.LoadingView;
import io.common.widget.progress.CircleProgressView;

public class TipDialog extends Dialog {

    public TipDialog(Context context) {
        this(context, StyleIds.tipDialog);
    }

    /**
     * Only the width changes, to MATCH_PARENT; every other attribute is written back as read, and
     * nothing happens without a window.
     */
    public final void setFullWidth() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on dialog creation, so the full width is in place before the dialog is first shown.
        setFullWidth();
    }

    public TipDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Outside touches never close the dialog; closing by back press is set separately through
        // setCancelable in Builder.build.
        setCanceledOnTouchOutside(false);
    }

    public static class CustomBuilder {

        public Context context;

        public CustomBuilder(Context context) {
            this.context = context;
        }

    }
    public static class Builder {

        public Context context;

        /**
         * 0 means message only, with no indicator; build lists the other codes.
         */
        public int type = 0;

        public CharSequence message;

        public Builder(Context context) {
            this.context = context;
        }

        public TipDialog create() {
            // Same as build(true), so back press can cancel the dialog.
            return build(true);
        }

        public TipDialog build(boolean cancelable) {
            TipDialog dialog = new TipDialog(context);
            dialog.setCancelable(cancelable);
            // The content must be set before the container lookup on the next line, or
            // findViewById finds no container.
            dialog.setContentView(LayoutIds.tipDialog);
            ViewGroup container = (ViewGroup) dialog.findViewById(ViewIds.tipContent);

            // Type codes: 1 adds a white 32dp LoadingView, 2 to 4 an ImageView with one of three
            // drawables, and 5 a 40x40dp CircleProgressView; any other value adds no indicator.
            if (type == 1) {
                LoadingView loadingView = new LoadingView(context);
                loadingView.setColor(Color.WHITE);
                loadingView.setSize(BarUtils.dipToPx(context, 32));
                // -2 is LayoutParams.WRAP_CONTENT, used here for both width and height.
                loadingView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                container.addView(loadingView);
            } else if (type == 2 || type == 3 || type == 4) {
                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                if (type == 2) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.tipIconTypeTwo));
                } else if (type == 3) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.tipIconTypeThree));
                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.tipIconTypeFour));
                }
                container.addView(imageView);
            } else if (type == 5) {
                CircleProgressView progressView = new CircleProgressView(context);
                progressView.setLayoutParams(new LinearLayout.LayoutParams(BarUtils.dipToPx(context, 40), BarUtils.dipToPx(context, 40)));
                container.addView(progressView);
            }
            // A null or empty message adds no text view, so type 0 with no message leaves the
            // container empty.
            if (message != null && message.length() > 0) {
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        -2, -2);
                // The 12dp gap sets the text apart from the indicator, but it depends only on type
                // != 0, so an unknown type such as 7 still gets the margin with nothing above it.
                if (type != 0) {
                    layoutParams.topMargin = BarUtils.dipToPx(context, 12);
                }
                textView.setLayoutParams(layoutParams);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setGravity(Gravity.CENTER);
                // Text longer than two lines is cut off with an ellipsis at the end.
                textView.setMaxLines(2);
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setText(message);
                container.addView(textView);
            }
            return dialog;
        }

        /**
         * Both setters return the builder so calls can be chained before create or build.
         */
        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }
    }
}
