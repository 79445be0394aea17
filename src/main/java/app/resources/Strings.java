package app.resources;

import com.star.moki.R;

/**
 * String resource ids: each member is the R field of its resource.
 */
public abstract class Strings {

    public static int serviceClientId = R.string.serviceClientId;
}
