package app.commonresources;

import com.star.moki.R;

/**
 * Layout ids: each member is the R field of its resource.
 */
public abstract class CommonLayoutIds {

    public static int view_common_title = R.layout.view_common_title;
}
