package app.resources;

import com.star.moki.R;

/**
 * Style ids: each member is the R field of its resource.
 */
public abstract class StyleIds {

    public static int opaqueTheme = R.style.opaqueTheme;
}
