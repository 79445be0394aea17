/*
 * Stand-in for the emoji library's emoji list item (com.expression.emoji, which no registry serves; the app
 * names it emoji.EmojiItem): one emoji of the panel, its text a Unicode emoji.
 */
package com.expression.emoji;

public class EmojiItem implements Emoticon {
    private final String mText;

    public EmojiItem(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }

    @Override
    public String text() {
        return mText;
    }

    @Override
    public String toString() {
        return mText;
    }
}
