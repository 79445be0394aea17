package resources;

import com.star.moki.R;

/**
 * Layout ids: each member is the R field of its resource.
 */
public abstract class LayoutIds {

    public static int activityAboutUs = R.layout.activity_about_us;
    public static int activityAccountSecurity = R.layout.activity_account_security;
    public static int activityAuthentication = R.layout.activity_authentication;
    public static int activityCallCost = R.layout.activity_call_cost;
    public static int activityCamera = R.layout.activity_camera;
    public static int activityChangePaw = R.layout.activity_change_paw;
    public static int activityFollow = R.layout.activity_follow;
    public static int activityFriendBlackList = R.layout.activity_friend_black_list;
    public static int activityHome = R.layout.activity_home;
    public static int adapter_recharge_recommend = R.layout.adapter_recharge_recommend;
    public static int adapter_recommend_recharge_week = R.layout.adapter_recommend_recharge_week;
    public static int adapter_room_country_filter = R.layout.adapter_room_country_filter;
    public static int adapter_room_top_country_filter = R.layout.adapter_room_top_country_filter;
    public static int adapter_userinfo_review = R.layout.adapter_userinfo_review;
    public static int item_view_dialog_buy_coins = R.layout.item_view_dialog_buy_coins;
    public static int item_vip_member_desc = R.layout.item_vip_member_desc;
    public static int item_voice_chat = R.layout.item_voice_chat;
    public static int item_voice_dice = R.layout.item_voice_dice;
    public static int item_voice_gift = R.layout.item_voice_gift;
    public static int item_voice_user_count = R.layout.item_voice_user_count;
    public static int item_voice_welcome = R.layout.item_voice_welcome;
    public static int notifycation_call = R.layout.notifycation_call;
    public static int panel_reminder_gift = R.layout.panel_reminder_gift;
    public static int popwindow_room_invite = R.layout.popwindow_room_invite;
    public static int provider_room_invite_message = R.layout.provider_room_invite_message;
    public static int recharge_footer_view = R.layout.recharge_footer_view;
    public static int recommend_album_list_item = R.layout.recommend_album_list_item;
    public static int state_match_empty = R.layout.state_match_empty;
    public static int view_already_sign_in = R.layout.view_already_sign_in;
    public static int view_area_check = R.layout.view_area_check;
}
