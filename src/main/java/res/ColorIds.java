package res;

import com.star.moki.R;

/**
 * Colour ids: each member is the R field of its resource.
 */
public abstract class ColorIds {

    public static int permissionDeniedBackground = R.color.permissionDeniedBackground;
    public static int permissionGrantedBackground = R.color.permissionGrantedBackground;
}
