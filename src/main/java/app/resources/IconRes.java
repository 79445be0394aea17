package app.resources;

import com.star.moki.R;

/**
 * Drawable ids: each member is the R field of its resource.
 */
public abstract class IconRes {

    public static int appIcon = R.drawable.app_icon;
}
