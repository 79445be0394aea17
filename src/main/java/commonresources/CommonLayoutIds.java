package commonresources;

import com.star.moki.R;

/**
 * Layout ids: each member is the R field of its resource.
 */
public abstract class CommonLayoutIds {

    public static int viewCommonTitle = R.layout.view_common_title;
}
