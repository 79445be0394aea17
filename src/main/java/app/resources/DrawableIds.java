package app.resources;

import com.star.moki.R;

/**
 * Drawable ids: each member is the R field of its resource.
 */
public abstract class DrawableIds {

    public static int genderIconOther = R.drawable.gender_icon_other;
    public static int genderIconSexZero = R.drawable.gender_icon_sex_zero;
}
