package app.resources;

import com.star.moki.R;

/**
 * Style ids: each member is the R field of its resource.
 */
public abstract class ThemeIds {

    public static int inputDialog = R.style.inputDialog;
}
