/*
 * Holds resource ids as public static, non-final ints: ten number literals, plus seven copied from
 * the R class color entries during class initialization.
 */
package app.resources;

/**
 * Resource id constants.
 */
public abstract class FlagIds {

    /**
     * The literals are distinct and rise in declaration order but not evenly: flagId2 is flagId1
     * plus 1, while flagId3 is flagId2 plus 4.
     */
    public static int flagId1 = 2131099709;

    public static int flagId2 = 2131099710;

    public static int flagId3 = 2131099714;

    public static int flagId4 = 2131099725;

    public static int flagId5 = 2131099740;

    public static int flagId6 = 2131099795;

    public static int flagId7 = 2131100473;

    public static int flagId8 = 2131100488;

    public static int flagId9 = 2131100489;

    public static int flagId10 = 2131100492;

    // Named members: each is the R field of its resource.
    public static int dialogMargin = com.star.moki.R.color.dialogMargin;
    public static int dialogMask = com.star.moki.R.color.dialogMask;
    public static int emotionPanelBackground = com.star.moki.R.color.emotionPanelBackground;
    public static int linkColor = com.star.moki.R.color.linkColor;
    public static int playerBackground = com.star.moki.R.color.playerBackground;
    public static int refreshColor = com.star.moki.R.color.refreshColor;
    public static int refreshIndicator = com.star.moki.R.color.refreshIndicator;
}
