package res;

import com.star.moki.R;

/**
 * Drawable ids: each member is the R field of its resource.
 */
public abstract class Drawables {

    public static int bubbleReceive = R.drawable.bubble_receive;
    public static int bubbleSend = R.drawable.bubble_send;
}
