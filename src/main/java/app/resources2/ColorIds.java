package app.resources2;

/**
 * Color resource ids.
 */
public abstract class ColorIds {
    /**
     * Not final, so these are read at runtime and cannot be switch case labels.
     */
    public static int colorA = 2131099714;
    public static int colorB = 2131100234;

    // Named members: each is the R field of its resource.
    public static int footerBall = com.star.moki.R.color.footerBall;
    public static int swipeRefreshColor = com.star.moki.R.color.swipeRefreshColor;
}
