package app.resources;

/**
 * Resource id constants.
 */
public abstract class ThemeAttrs {

    /**
     * Static but not final, so every read sees the last assigned value, and javac cannot inline
     * these. The anims CallPhoneActivity reads (1 to 5, 9, 10) point at their R.anim entries: their
     * numbers (type 0x01) cannot be kept, because aapt v1 gives type 1 to attr.
     */
    public static int themeAttr1 = com.star.moki.R.anim.call_matched_in;

    public static int themeAttr2 = com.star.moki.R.anim.call_stay;

    public static int themeAttr3 = com.star.moki.R.anim.call_slide_out_bottom;

    public static int themeAttr4 = com.star.moki.R.anim.call_fade_in;

    public static int themeAttr5 = com.star.moki.R.anim.call_fade_out;

    public static int themeAttr6 = 2130772027;

    public static int themeAttr7 = 2130772028;

    public static int themeAttr8 = 2130772050;

    public static int themeAttr9 = com.star.moki.R.anim.call_slide_in_bottom;

    public static int themeAttr10 = com.star.moki.R.anim.call_slide_out_top;

    // Named members: each is the R field of its resource.
    public static int dialogAnimStyle = com.star.moki.R.style.dialogAnimStyle;
}
