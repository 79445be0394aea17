package zc;

import com.star.moki.R;

/**
 * Colour ids: each member is the R field of its resource.
 */
public abstract class ColorIds {

    public static int coinsHighlight = R.color.coinsHighlight;
    public static int coinsNormal = R.color.coinsNormal;
}
