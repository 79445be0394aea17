package resources;

import com.star.moki.R;

/**
 * Style ids: each member is the R field of its resource.
 */
public abstract class StyleIds {

    public static int alertDialogTheme = R.style.alertDialogTheme;
    public static int download_dialog = R.style.download_dialog;
}
