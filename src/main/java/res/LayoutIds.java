package res;

import com.star.moki.R;

/**
 * Layout ids: each member is the R field of its resource.
 */
public abstract class LayoutIds {

    public static int activityAuthentication = R.layout.activity_authentication;
    public static int activityChat = R.layout.activity_chat;
    public static int activityFillInfo = R.layout.activity_fill_info;
    public static int activityFreeCallLog = R.layout.activity_free_call_log;
    public static int activityNewUserSayHi = R.layout.activity_new_user_say_hi;
    public static int activityPaging = R.layout.activity_paging;
    public static int activity_camera = R.layout.activity_camera;
    public static int activity_chat = R.layout.activity_chat;
    public static int activity_free_call_log = R.layout.activity_free_call_log;
    public static int activity_pop_free_call = R.layout.activity_pop_free_call;
    public static int activity_recommend = R.layout.activity_recommend;
    public static int activity_sign_up = R.layout.activity_sign_up;
    public static int activity_star_live = R.layout.activity_star_live;
    public static int activity_star_live_result = R.layout.activity_star_live_result;
    public static int activity_upi_web = R.layout.activity_upi_web;
    public static int adapter_activity_banner = R.layout.adapter_activity_banner;
    public static int adapter_area = R.layout.adapter_area;
    public static int adapter_video_resource = R.layout.adapter_video_resource;
    public static int area_section_header = R.layout.area_section_header;
    public static int banner_free_call = R.layout.banner_free_call;
    public static int dialogChatPlay = R.layout.dialog_chat_play;
    public static int dialogCommunityGuidelines = R.layout.dialog_community_guidelines;
    public static int dialogCompleteProfile = R.layout.dialog_complete_profile;
    public static int dialogFragmentWelcome = R.layout.dialog_fragment_welcome;
    public static int dialogFree1 = R.layout.dialog_free1;
    public static int dialogFree2 = R.layout.dialog_free2;
    public static int dialogFree3 = R.layout.dialog_free3;
    public static int dialogLuckyWheel = R.layout.dialog_lucky_wheel;
    public static int dialogMatchFree = R.layout.dialog_match_free;
    public static int dialogMatchVip = R.layout.dialog_match_vip;
    public static int dialogNewUser = R.layout.dialog_new_user;
    public static int dialogPointsExchange = R.layout.dialog_points_exchange;
    public static int dialogRedeemRules = R.layout.dialog_redeem_rules;
    public static int dialogRoomAudience = R.layout.dialog_room_audience;
    public static int dialogRoomCountryFilter = R.layout.dialog_room_country_filter;
    public static int dialogRoomGift = R.layout.dialog_room_gift;
    public static int dialogRoomInvite = R.layout.dialog_room_invite;
    public static int dialog_call_game = R.layout.dialog_call_game;
    public static int dialog_cancel_recommend = R.layout.dialog_cancel_recommend;
    public static int floatFakeIncoming = R.layout.float_fake_incoming;
    public static int fragmentCalls = R.layout.fragment_calls;
    public static int fragmentFakeCall = R.layout.fragment_fake_call;
    public static int fragmentHome = R.layout.fragment_home;
    public static int fragmentSignCode = R.layout.fragment_sign_code;
    public static int fragmentSignPassword = R.layout.fragment_sign_password;
    public static int fragmentSignPhone = R.layout.fragment_sign_phone;
    public static int freeCallLogListItem = R.layout.free_call_log_list_item;
    public static int home_background_banner_layout = R.layout.home_background_banner_layout;
    public static int item_check_in = R.layout.item_check_in;
    public static int item_free_dialog_1 = R.layout.item_free_dialog_1;
    public static int item_header_records = R.layout.item_header_records;
    public static int item_match_banner = R.layout.item_match_banner;
    public static int item_match_call_1 = R.layout.item_match_call_1;
    public static int item_match_call_2 = R.layout.item_match_call_2;
    public static int item_mic = R.layout.item_mic;
    public static int item_of_match_call_girl = R.layout.item_of_match_call_girl;
    public static int item_preview_images = R.layout.item_preview_images;
    public static int item_recharge_week = R.layout.item_recharge_week;
    public static int item_recharge_week_bottom = R.layout.item_recharge_week_bottom;
    public static int item_records_calls = R.layout.item_records_calls;
    public static int item_room_audience = R.layout.item_room_audience;
    public static int item_say_hi = R.layout.item_say_hi;
    public static int layout_call_unlock_view = R.layout.layout_call_unlock_view;
    public static int layout_free_call_and_recharge_banner = R.layout.layout_free_call_and_recharge_banner;
    public static int layout_state_empty = R.layout.layout_state_empty;
    public static int layout_unlock_view = R.layout.layout_unlock_view;
    public static int layout_video_unlock_view = R.layout.layout_video_unlock_view;
    public static int layout_wheel_center = R.layout.layout_wheel_center;
    public static int layout_wheel_start = R.layout.layout_wheel_start;
    public static int viewAreaCheck = R.layout.view_area_check;
    public static int view_custom_notification = R.layout.view_custom_notification;
    public static int view_dialog_buy_coins = R.layout.view_dialog_buy_coins;
    public static int view_first_recharge = R.layout.view_first_recharge;
    public static int view_sign_in = R.layout.view_sign_in;
    public static int view_sign_in_rules = R.layout.view_sign_in_rules;
    public static int view_vip_recommend = R.layout.view_vip_recommend;
}
