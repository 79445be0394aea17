/*
 * Stand-in for the emoji library's EmojiTextView (com.expression.emoji, which no registry serves): a TextView.
 * Emoji are plain Unicode text here, which the platform font draws, so refreshing shows the text as it is.
 */
package com.expression.emoji;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EmojiTextView extends AppCompatTextView {
    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Lays the current text out again (call after setting text that holds emoji). */
    public void refreshEmoji() {
        setText(getText());
    }
}
