package common;

import com.star.moki.R;

/**
 * Layout ids: each member is the R field of its resource.
 */
public abstract class LayoutIds {

    public static int viewCommonTitle = R.layout.view_common_title;
}
