package commonres;

import com.star.moki.R;

/**
 * Layout ids: each member is the R field of its resource.
 */
public abstract class LayoutIds {

    public static int layoutRefreshView = R.layout.layout_refresh_view;
}
