package gridlayout;

import com.star.moki.R;

/**
 * Attribute ids: each member is the R field of its resource.
 */
public abstract class AttrRes {

    public static int dividerDrawable = R.attr.dividerDrawable;
    public static int themeFlag = R.attr.themeFlag;
}
