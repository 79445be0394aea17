package zc;

import com.star.moki.R;

/**
 * Drawable ids: each member is the R field of its resource.
 */
public abstract class DrawableRes {

    public static int input_type_emoji_off = R.drawable.input_type_emoji_off;
    public static int input_type_emoji_on = R.drawable.input_type_emoji_on;
    public static int signDayHighlight = R.drawable.sign_day_highlight;
    public static int signDayNormal = R.drawable.sign_day_normal;
}
