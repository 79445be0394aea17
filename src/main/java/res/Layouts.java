package res;

import com.star.moki.R;

/**
 * Layout ids: each member is the R field of its resource.
 */
public abstract class Layouts {

    public static int imageMessage = R.layout.image_message;
    public static int inviteMessage = R.layout.invite_message;
    public static int promotionMessage = R.layout.promotion_message;
    public static int rechargeMessage = R.layout.recharge_message;
}
