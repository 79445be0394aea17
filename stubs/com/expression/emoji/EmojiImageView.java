/*
 * Stand-in for the emoji library's EmojiImageView (com.expression.emoji, which no registry serves): an
 * ImageView that shows one emoji, drawn from its Unicode text to fill the view.
 */
package com.expression.emoji;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class EmojiImageView extends AppCompatImageView {
    public EmojiImageView(Context context) {
        super(context);
    }

    public EmojiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEmoji(EmojiItem emoji) {
        setImageDrawable(emoji == null ? null : new EmojiDrawable(emoji.text()));
    }

    /** Draws a string centred, as large as the bounds allow. */
    private static final class EmojiDrawable extends Drawable {
        private final String mText;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        EmojiDrawable(String text) {
            mText = text;
            mPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            if (b.isEmpty()) return;
            mPaint.setTextSize(Math.min(b.width(), b.height()) * 0.8f);
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            float baseline = b.exactCenterY() - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(mText, b.exactCenterX(), baseline, mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
