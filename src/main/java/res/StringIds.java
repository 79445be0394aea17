package res;

import com.star.moki.R;

/**
 * String resource ids: each member is the R field of its resource.
 */
public abstract class StringIds {

    public static int authenticationSubmitted = R.string.authenticationSubmitted;
    public static int authenticationTitle = R.string.authenticationTitle;
    public static int cancel = R.string.cancel;
    public static int confirm_delete_message = R.string.confirm_delete_message;
    public static int menu_confirm_delete = R.string.menu_confirm_delete;
    public static int menu_delete_friend = R.string.menu_delete_friend;
    public static int menu_remark = R.string.menu_remark;
    public static int menu_unfollow = R.string.menu_unfollow;
    public static int system_chat_title = R.string.system_chat_title;
    public static int unlockCoins = R.string.unlockCoins;
    public static int video_call_available = R.string.video_call_available;
    public static int video_call_default = R.string.video_call_default;
    public static int wheel_free_text = R.string.wheel_free_text;
    public static int wheel_normal_text = R.string.wheel_normal_text;
}
