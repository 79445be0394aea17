package res;

import com.star.moki.R;

/**
 * Drawable ids: each member is the R field of its resource.
 */
public abstract class DrawableRes {

    public static int confirm_dialog_icon = R.drawable.confirm_dialog_icon;
    public static int default_avatar = R.drawable.default_avatar;
    public static int indicator_bar = R.drawable.indicator_bar;
    public static int system_chat_avatar = R.drawable.system_chat_avatar;
}
