package app.resources2;

/**
 * Drawable resource ids.
 */
public abstract class DrawableIds {
    /**
     * Not final, so these are read at runtime and cannot be switch case labels.
     */
    public static int drawableA = 2131231349;
    public static int drawableB = 2131231445;
    public static int drawableC = 2131231467;
    public static int drawableD = 2131231468;
    public static int drawableE = 2131231469;

    // Named members: each is the R field of its resource.
    public static int tipIconTypeFour = com.star.moki.R.drawable.tip_icon_type_four;
    public static int tipIconTypeThree = com.star.moki.R.drawable.tip_icon_type_three;
    public static int tipIconTypeTwo = com.star.moki.R.drawable.tip_icon_type_two;
}
