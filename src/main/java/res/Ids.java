package res;

import com.star.moki.R;

/**
 * View ids: each member is the R field of its resource.
 */
public abstract class Ids {

    public static int imageMessageImage = R.id.image_message_image;
    public static int imageMessageTip = R.id.image_message_tip;
    public static int inviteCall = R.id.invite_call;
    public static int inviteImage = R.id.invite_image;
    public static int promotionBubble = R.id.promotion_bubble;
    public static int promotionText = R.id.promotion_text;
    public static int rechargeButton = R.id.recharge_button;
}
