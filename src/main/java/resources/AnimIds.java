package resources;

import com.star.moki.R;

/**
 * Animation ids: each member is the R field of its resource.
 */
public abstract class AnimIds {

    public static int slide_fragment_out_bottom = R.anim.slide_fragment_out_bottom;
    public static int slide_stay = R.anim.slide_stay;
}
