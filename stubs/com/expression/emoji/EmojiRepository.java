/*
 * Stand-in for the emoji library's emoji set (com.expression.emoji, which no registry serves; the app names it
 * provider.EmojiRepository): the emoji the panel offers, common Unicode faces, hands and hearts.
 */
package com.expression.emoji;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EmojiRepository {
    private static final int[] CODE_POINTS = {
            0x1F600, 0x1F601, 0x1F602, 0x1F923, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A,
            0x1F60B, 0x1F60E, 0x1F60D, 0x1F618, 0x1F617, 0x1F619, 0x1F61A, 0x1F642, 0x1F917, 0x1F914,
            0x1F610, 0x1F611, 0x1F636, 0x1F644, 0x1F60F, 0x1F623, 0x1F625, 0x1F62E, 0x1F62F, 0x1F62A,
            0x1F62B, 0x1F634, 0x1F60C, 0x1F61B, 0x1F61C, 0x1F61D, 0x1F612, 0x1F613, 0x1F614, 0x1F615,
            0x1F643, 0x1F632, 0x1F616, 0x1F61E, 0x1F61F, 0x1F624, 0x1F622, 0x1F62D, 0x1F626, 0x1F627,
            0x1F628, 0x1F629, 0x1F62C, 0x1F630, 0x1F631, 0x1F633, 0x1F635, 0x1F621, 0x1F620, 0x1F637,
            0x1F44D, 0x1F44E, 0x1F44F, 0x1F64F, 0x1F44B, 0x1F44C, 0x1F4AA, 0x2764, 0x1F494, 0x1F339,
            0x1F381, 0x1F389, 0x1F525, 0x2B50, 0x1F31F, 0x1F48B,
    };
    private static List<EmojiItem> sEmojis;

    private EmojiRepository() {
    }

    public static synchronized List<EmojiItem> get() {
        if (sEmojis == null) {
            List<EmojiItem> list = new ArrayList<>();
            for (int cp : CODE_POINTS) list.add(new EmojiItem(new String(Character.toChars(cp))));
            sEmojis = Collections.unmodifiableList(list);
        }
        return sEmojis;
    }
}
