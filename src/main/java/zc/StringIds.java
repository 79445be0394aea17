package zc;

import com.star.moki.R;

/**
 * String resource ids: each member is the R field of its resource.
 */
public abstract class StringIds {

    public static int paw_changed = R.string.paw_changed;
}
