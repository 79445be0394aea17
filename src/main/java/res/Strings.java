package res;

import com.star.moki.R;

/**
 * String resource ids: each member is the R field of its resource.
 */
public abstract class Strings {

    public static int imageTipFormat = R.string.imageTipFormat;
}
