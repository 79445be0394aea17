package labels;

import com.star.moki.R;

/**
 * String resource ids: each member is the R field of its resource.
 */
public abstract class MessageLabels {

    public static int image = R.string.message_summary_image;
    public static int voice = R.string.message_summary_voice;
    public static int sight = R.string.message_summary_sight;
}
