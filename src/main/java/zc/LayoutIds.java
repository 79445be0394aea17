package zc;

import com.star.moki.R;

/**
 * Layout ids: each member is the R field of its resource.
 */
public abstract class LayoutIds {

    public static int RECHARGE_RETENTION = R.layout.activity_recharge_retention;
    public static int activity_change_paw = R.layout.activity_change_paw;
    public static int dialog_vip_accelerate = R.layout.dialog_vip_accelerate;
    public static int dialog_voice_input = R.layout.dialog_voice_input;
    public static int dialog_voice_user_info = R.layout.dialog_voice_user_info;
}
