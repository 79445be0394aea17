/*
 * Turns an inflated root view and a layout resource id into the matching data binding object, and
 * answers the reverse lookups the binding runtime asks of this module. A layout id is first
 * translated through layoutKeyIds into a local index from 1 to 141. getDataBinder routes that
 * index by range to one of three factory methods, and each factory checks the root view's tag
 * string before it constructs the binding class. getLayoutId and convertBrIdToString read the
 * static tables in the two nested lookup classes, and collectDependencies returns the mappers of
 * other libraries. All tables are static and are filled once in static initializers.
 */
package com.star.moki;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.star.moki.databinding.ActivityAboutUsBindingImpl;
import com.star.moki.databinding.ActivityAuthenticationBindingImpl;
import com.star.moki.databinding.ActivityCallCostBindingImpl;
import com.star.moki.databinding.ActivityCameraBindingImpl;
import com.star.moki.databinding.ActivityChangePawBindingImpl;
import com.star.moki.databinding.ActivityChatBindingImpl;
import com.star.moki.databinding.ActivityFillInfoBindingImpl;
import com.star.moki.databinding.ActivityFreeCallLogBindingImpl;
import com.star.moki.databinding.ActivityNewUserSayHiBindingImpl;
import com.star.moki.databinding.ActivityPasswordLoginBindingImpl;
import com.star.moki.databinding.ActivityPopFreeCallBindingImpl;
import com.star.moki.databinding.ActivityRechargeRetentionBindingImpl;
import com.star.moki.databinding.ActivitySignUpBindingImpl;
import com.star.moki.databinding.ActivityUpiWebBindingImpl;
import com.star.moki.databinding.AdapterAreaBindingImpl;
import com.star.moki.databinding.AdapterRechargeRecommendBindingImpl;
import com.star.moki.databinding.AdapterRecommendRechargeWeekBindingImpl;
import com.star.moki.databinding.AdapterRoomCountryFilterBindingImpl;
import com.star.moki.databinding.AdapterRoomTopCountryFilterBindingImpl;
import com.star.moki.databinding.AdapterUserinfoReviewBindingImpl;
import com.star.moki.databinding.AdapterVideoResourceBindingImpl;
import com.star.moki.databinding.AreaSectionHeaderBindingImpl;
import com.star.moki.databinding.BannerFreeCallBindingImpl;
import com.star.moki.databinding.DialogCallGameBindingImpl;
import com.star.moki.databinding.DialogCancelRecommendBindingImpl;
import com.star.moki.databinding.DialogChatPlayBindingImpl;
import com.star.moki.databinding.DialogCommunityGuidelinesBindingImpl;
import com.star.moki.databinding.DialogFragmentWelcomeBindingImpl;
import com.star.moki.databinding.DialogLuckyWheelBindingImpl;
import com.star.moki.databinding.DialogRoomAudienceBindingImpl;
import com.star.moki.databinding.DialogRoomCountryFilterBindingImpl;
import com.star.moki.databinding.DialogRoomGiftBindingImpl;
import com.star.moki.databinding.DialogRoomInviteBindingImpl;
import com.star.moki.databinding.DialogVoiceInputBindingImpl;
import com.star.moki.databinding.DialogVoiceUserInfoBindingImpl;
import com.star.moki.databinding.FloatFakeIncomingBindingImpl;
import com.star.moki.databinding.FragmentCallsBindingImpl;
import com.star.moki.databinding.FragmentFakeCallBindingImpl;
import com.star.moki.databinding.FragmentHomeBindingImpl;
import com.star.moki.databinding.FragmentSignCodeBindingImpl;
import com.star.moki.databinding.FragmentSignPasswordBindingImpl;
import com.star.moki.databinding.FragmentSignPhoneBindingImpl;
import com.star.moki.databinding.FreeCallLogListItemBindingImpl;
import com.star.moki.databinding.HomeBackgroundBannerLayoutBindingImpl;
import com.star.moki.databinding.ItemCheckInBindingImpl;
import com.star.moki.databinding.ItemHeaderRecordsBindingImpl;
import com.star.moki.databinding.ItemRoomAudienceBindingImpl;
import com.star.moki.databinding.ItemSayHiBindingImpl;
import com.star.moki.databinding.ItemVoiceChatBindingImpl;
import com.star.moki.databinding.ItemVoiceDiceBindingImpl;
import com.star.moki.databinding.LayoutUnlockViewBindingImpl;
import com.star.moki.databinding.LayoutVideoUnlockViewBindingImpl;
import com.star.moki.databinding.PanelReminderGiftBindingImpl;
import com.star.moki.databinding.ViewAlreadySignInBindingImpl;
import com.star.moki.databinding.ViewSignInBindingImpl;
import com.star.moki.databinding.ViewSignInRulesBindingImpl;
import com.star.moki.databinding.ActivityAccountSecurityBindingImpl;
import com.star.moki.databinding.ActivityCallBindingImpl;
import com.star.moki.databinding.ActivityCallEndBindingImpl;
import com.star.moki.databinding.ActivityCallFakeBindingImpl;
import com.star.moki.databinding.ActivityCallLogBindingImpl;
import com.star.moki.databinding.ActivityChatV2BindingImpl;
import com.star.moki.databinding.ActivityCheckInBindingImpl;
import com.star.moki.databinding.ActivityCoinsHistoryBindingImpl;
import com.star.moki.databinding.ActivityCustomerServiceBindingImpl;
import com.star.moki.databinding.ActivityEditProfileBindingImpl;
import com.star.moki.databinding.ActivityEditUserNameBindingImpl;
import com.star.moki.databinding.ActivityFansListBindingImpl;
import com.star.moki.databinding.ActivityFeedBackBindingImpl;
import com.star.moki.databinding.ActivityFollowBindingImpl;
import com.star.moki.databinding.ActivityFriendBlackListBindingImpl;
import com.star.moki.databinding.ActivityHomeBindingImpl;
import com.star.moki.databinding.ActivityLauncherBindingImpl;
import com.star.moki.databinding.ActivityLikeBindingImpl;
import com.star.moki.databinding.ActivityMatchSuccessBindingImpl;
import com.star.moki.databinding.ActivityMatchingBindingImpl;
import com.star.moki.databinding.ActivityMultiloginBindingImpl;
import com.star.moki.databinding.ActivityMyCoinsBindingImpl;
import com.star.moki.databinding.ActivityPagingBindingImpl;
import com.star.moki.databinding.ActivityPreviewBindingImpl;
import com.star.moki.databinding.ActivityPreviewUserinfoBindingImpl;
import com.star.moki.databinding.ActivityPrivateAlbumBindingImpl;
import com.star.moki.databinding.ActivityRechargeBottomBindingImpl;
import com.star.moki.databinding.ActivityReportUserBindingImpl;
import com.star.moki.databinding.ActivityRtcReportBindingImpl;
import com.star.moki.databinding.ActivitySettingsBindingImpl;
import com.star.moki.databinding.ActivityTestBindingImpl;
import com.star.moki.databinding.ActivityUserInfoV2BindingImpl;
import com.star.moki.databinding.ActivityVipChargeBindingImpl;
import com.star.moki.databinding.ActivityWebBindingImpl;
import com.star.moki.databinding.AdapterCallChatItemBindingImpl;
import com.star.moki.databinding.AdapterEmotionBindingImpl;
import com.star.moki.databinding.AdapterFixTextBindingImpl;
import com.star.moki.databinding.AdapterGenderFilterBindingImpl;
import com.star.moki.databinding.AdapterGiftBindingImpl;
import com.star.moki.databinding.AdapterGiftItemBindingImpl;
import com.star.moki.databinding.AdapterMessageConversationBindingImpl;
import com.star.moki.databinding.AdapterMessageLikeUserBindingImpl;
import com.star.moki.databinding.AdapterVipFinderBindingImpl;
import com.star.moki.databinding.CustomerServicePanelInputBindingImpl;
import com.star.moki.databinding.DialogAccountCancellationBindingImpl;
import com.star.moki.databinding.DialogCallVipRecommendBindingImpl;
import com.star.moki.databinding.DialogDateSelectBindingImpl;
import com.star.moki.databinding.DialogDeleteAccountBindingImpl;
import com.star.moki.databinding.DialogFirstRechargeBindingImpl;
import com.star.moki.databinding.DialogImageGiftAnimBindingImpl;
import com.star.moki.databinding.DialogMatchCountryFilterBindingImpl;
import com.star.moki.databinding.DialogMatchGenderFilterBindingImpl;
import com.star.moki.databinding.DialogSvgaBindingImpl;
import com.star.moki.databinding.DialogViewNewDownloadAppBindingImpl;
import com.star.moki.databinding.FragmentCallRecordsBindingImpl;
import com.star.moki.databinding.FragmentChatBindingImpl;
import com.star.moki.databinding.FragmentConversationBindingImpl;
import com.star.moki.databinding.FragmentConversationFollowBindingImpl;
import com.star.moki.databinding.FragmentCustomerServiceBindingImpl;
import com.star.moki.databinding.FragmentMachlRecordsBindingImpl;
import com.star.moki.databinding.FragmentMatchBindingImpl;
import com.star.moki.databinding.FragmentSelriToBindingImpl;
import com.star.moki.databinding.FragmentMatchedUserInfoBindingImpl;
import com.star.moki.databinding.FragmentMeBindingImpl;
import com.star.moki.databinding.FragmentMessageBindingImpl;
import com.star.moki.databinding.FragmentPagingBindingImpl;
import com.star.moki.databinding.FragmentRecommendBindingImpl;
import com.star.moki.databinding.FragmentRecordBindingImpl;
import com.star.moki.databinding.FragmentUnlockVideoCallBindingImpl;
import com.star.moki.databinding.FragmentUserInfoGiftBindingImpl;
import com.star.moki.databinding.FragmentVideoCallBindingImpl;
import com.star.moki.databinding.FragmentVideoIncomingCallBindingImpl;
import com.star.moki.databinding.FragmentVideoOnCallBindingImpl;
import com.star.moki.databinding.ItemEditProfilePictureBindingImpl;
import com.star.moki.databinding.ItemFollowBindingImpl;
import com.star.moki.databinding.ItemRecharge2BindingImpl;
import com.star.moki.databinding.ItemRecommendRechargeBottomBindingImpl;
import com.star.moki.databinding.ItemRecordsAlbumBindingImpl;
import com.star.moki.databinding.ItemRecordsBindingImpl;
import com.star.moki.databinding.ItemRvFriendsBlackListBindingImpl;
import com.star.moki.databinding.ItemRvOpinionFeedbackBindingImpl;
import com.star.moki.databinding.PanelGiftBindingImpl;
import com.star.moki.databinding.PanelInputBindingImpl;
import com.star.moki.databinding.ProviderDiceMessageBindingImpl;
import com.star.moki.databinding.ProviderFollowRequestMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must stay in step for every layout: its local index in layoutKeyIds, the case that
 * builds its binding for that index, and its tag string in InnerLayoutIdLookup. Adding a layout
 * means touching all three. If the new index is above 86, getDataBinder needs no change, because
 * its default branch already sends the index to createLayoutGroupThree. An index with no case
 * yields null. A tag string that differs between the factory and the view makes every inflation of
 * that layout throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal indices used by the binding factories below
  public static final SparseIntArray layoutKeyIds = new SparseIntArray(86);

  static {
    // SparseIntArray.get returns 0 for a key that was never put, so local indices start at 1 and 0
    // is left to mean that a layout id does not belong to this module. The 86 given to the
    // constructor is only an initial capacity; the array grows as the 141 entries are added.
    layoutKeyIds.put(LayoutIds.activity_about_us, 1);

    // The number on the right has no meaning outside this class. It exists only so getDataBinder
    // can pick a factory group and a case label. Renumbering an entry here without moving its case
    // sends the layout to the wrong case or to none.
    layoutKeyIds.put(LayoutIds.activity_account_security, 2);

    // Worked path: getDataBinder(component, view, LayoutIds.activity_call) reads 3 here. Because 3
    // lies in 1 to 50, createLayoutGroupOne runs, and its case 3 returns a new
    // ActivityCallBindingImpl when the view's tag equals "layout/activity_call_0".
    layoutKeyIds.put(LayoutIds.activity_call, 3);

    layoutKeyIds.put(LayoutIds.activity_call_end, 4);

    // activity_call, activity_call_end, activity_call_fake and activity_call_log take the
    // consecutive indices 3 to 6 but are separate layouts. Each has its own resource id, tag
    // string and binding class, and none of them shares a case.
    layoutKeyIds.put(LayoutIds.activity_call_fake, 5);

    layoutKeyIds.put(LayoutIds.activity_call_log, 6);

    // Distinct from activity_chat, which is registered at 91 further down and is built by
    // createLayoutGroupThree. The shared prefix does not link them, so changing one table entry
    // does not carry over to the other.
    layoutKeyIds.put(LayoutIds.activity_chat_v2, 7);

    layoutKeyIds.put(LayoutIds.activity_check_in, 8);

    // Worked path for index 9: getDataBinder sends it to createLayoutGroupOne. A view tagged
    // "layout/activity_coins_history_0" yields ActivityCoinsHistoryBindingImpl, and any other tag
    // throws with activity_coins_history in the message.
    layoutKeyIds.put(LayoutIds.activity_coins_history, 9);

    layoutKeyIds.put(LayoutIds.activity_customer_service, 10);

    // Within each block the indices follow the alphabetical order of the layout names, as
    // activity_edit_profile before activity_edit_user_name shows. This order is a convention of
    // the table; lookups do not depend on it.
    layoutKeyIds.put(LayoutIds.activity_edit_profile, 11);

    layoutKeyIds.put(LayoutIds.activity_edit_user_name, 12);

    layoutKeyIds.put(LayoutIds.activity_fans_list, 13);

    layoutKeyIds.put(LayoutIds.activity_feed_back, 14);

    layoutKeyIds.put(LayoutIds.activity_follow, 15);

    layoutKeyIds.put(LayoutIds.activity_friend_black_list, 16);

    // activity_home at 17 and fragment_home at 124 are unrelated entries. The first is built in
    // createLayoutGroupOne and the second in createLayoutGroupThree, and each checks its own tag.
    layoutKeyIds.put(LayoutIds.activity_home, 17);

    layoutKeyIds.put(LayoutIds.activity_launcher, 18);

    layoutKeyIds.put(LayoutIds.activity_like, 19);

    layoutKeyIds.put(LayoutIds.activity_match_success, 20);

    layoutKeyIds.put(LayoutIds.activity_matching, 21);

    layoutKeyIds.put(LayoutIds.activity_multilogin, 22);

    layoutKeyIds.put(LayoutIds.activity_my_coins, 23);

    // activity_paging (24) and fragment_paging (67) fall into different factory groups, one and
    // two. The split between groups is by index range, not by the kind of layout.
    layoutKeyIds.put(LayoutIds.activity_paging, 24);

    layoutKeyIds.put(LayoutIds.activity_preview, 25);

    layoutKeyIds.put(LayoutIds.activity_preview_userinfo, 26);

    layoutKeyIds.put(LayoutIds.activity_private_album, 27);

    layoutKeyIds.put(LayoutIds.activity_recharge_bottom, 28);

    layoutKeyIds.put(LayoutIds.activity_report_user, 29);

    layoutKeyIds.put(LayoutIds.activity_rtc_report, 30);

    layoutKeyIds.put(LayoutIds.activity_settings, 31);

    layoutKeyIds.put(LayoutIds.activity_test, 32);

    layoutKeyIds.put(LayoutIds.activity_user_info_v2, 33);

    layoutKeyIds.put(LayoutIds.activity_vip_charge, 34);

    // 35 is the last activity_ layout in this block. The adapter_, customer_ and dialog_ layouts
    // that follow still go to createLayoutGroupOne up to index 50.
    layoutKeyIds.put(LayoutIds.activity_web, 35);

    layoutKeyIds.put(LayoutIds.adapter_call_chat_item, 36);

    layoutKeyIds.put(LayoutIds.adapter_emotion, 37);

    layoutKeyIds.put(LayoutIds.adapter_fix_text, 38);

    layoutKeyIds.put(LayoutIds.adapter_gender_filter, 39);

    // adapter_gift (40) and adapter_gift_item (41) are two layouts with two tags. The equals check
    // in each case is exact, so "layout/adapter_gift_item_0" never satisfies case 40.
    layoutKeyIds.put(LayoutIds.adapter_gift, 40);

    layoutKeyIds.put(LayoutIds.adapter_gift_item, 41);

    layoutKeyIds.put(LayoutIds.adapter_message_conversation, 42);

    layoutKeyIds.put(LayoutIds.adapter_message_like_user, 43);

    layoutKeyIds.put(LayoutIds.adapter_vip_finder, 44);

    // customer_service_panel_input at 45 is separate from activity_customer_service at 10 and
    // fragment_customer_service at 60. The three resolve to three different binding classes.
    layoutKeyIds.put(LayoutIds.customer_service_panel_input, 45);

    // dialog_account_cancellation (46) and dialog_delete_account (49) are two layouts with two
    // tags and two binding classes, and both are built in the first group.
    layoutKeyIds.put(LayoutIds.dialog_account_cancellation, 46);

    layoutKeyIds.put(LayoutIds.dialog_call_vip_recommend, 47);

    layoutKeyIds.put(LayoutIds.dialog_date_select, 48);

    layoutKeyIds.put(LayoutIds.dialog_delete_account, 49);

    // 50 is the last index handled by createLayoutGroupOne. Moving this boundary means changing
    // both the case ranges in getDataBinder's switch and the case labels inside the two factory
    // methods. A mismatch leaves one group returning null for an index sent to it.
    layoutKeyIds.put(LayoutIds.dialog_first_recharge, 50);

    // 51 opens the range routed to createLayoutGroupTwo, which holds the cases from 51 through 86.
    layoutKeyIds.put(LayoutIds.dialog_image_gift_anim, 51);

    layoutKeyIds.put(LayoutIds.dialog_match_country_filter, 52);

    layoutKeyIds.put(LayoutIds.dialog_match_gender_filter, 53);

    layoutKeyIds.put(LayoutIds.dialog_svga, 54);

    layoutKeyIds.put(LayoutIds.dialog_view_new_download_app, 55);

    layoutKeyIds.put(LayoutIds.fragment_call_records, 56);

    layoutKeyIds.put(LayoutIds.fragment_chat, 57);

    // fragment_conversation (58) and fragment_conversation_follow (59) are separate entries. The
    // exact tag comparison keeps a view of one from being bound as the other.
    layoutKeyIds.put(LayoutIds.fragment_conversation, 58);

    layoutKeyIds.put(LayoutIds.fragment_conversation_follow, 59);

    layoutKeyIds.put(LayoutIds.fragment_customer_service, 60);

    layoutKeyIds.put(LayoutIds.fragment_machl_records, 61);

    layoutKeyIds.put(LayoutIds.fragment_match, 62);

    // Index 63 is built as FragmentSelriToBindingImpl, not as a class named after this layout,
    // although the tag checked for it is "layout/fragment_match_call_0". Code that casts the
    // binding returned for this layout must use that class.
    layoutKeyIds.put(LayoutIds.fragment_match_call, 63);

    // fragment_match (62), fragment_match_call (63) and fragment_matched_user_info (64) sort in
    // that order because the underscore comes before the letter e. Each is its own entry with its
    // own case.
    layoutKeyIds.put(LayoutIds.fragment_matched_user_info, 64);

    layoutKeyIds.put(LayoutIds.fragment_me, 65);

    layoutKeyIds.put(LayoutIds.fragment_message, 66);

    layoutKeyIds.put(LayoutIds.fragment_paging, 67);

    layoutKeyIds.put(LayoutIds.fragment_recommend, 68);

    layoutKeyIds.put(LayoutIds.fragment_record, 69);

    layoutKeyIds.put(LayoutIds.fragment_unlock_video_call, 70);

    layoutKeyIds.put(LayoutIds.fragment_user_info_gift, 71);

    layoutKeyIds.put(LayoutIds.fragment_video_call, 72);

    layoutKeyIds.put(LayoutIds.fragment_video_incoming_call, 73);

    layoutKeyIds.put(LayoutIds.fragment_video_on_call, 74);

    layoutKeyIds.put(LayoutIds.item_edit_profile_picture, 75);

    layoutKeyIds.put(LayoutIds.item_follow, 76);

    // item_recharge2 at 77 maps to ItemRecharge2BindingImpl. The digit is part of the layout name
    // and of its tag "layout/item_recharge2_0".
    layoutKeyIds.put(LayoutIds.item_recharge2, 77);

    layoutKeyIds.put(LayoutIds.item_recommend_recharge_bottom, 78);

    // item_records (79) and item_records_album (80) are adjacent but independent. The tag
    // comparison in case 79 rejects the album layout's tag.
    layoutKeyIds.put(LayoutIds.item_records, 79);

    layoutKeyIds.put(LayoutIds.item_records_album, 80);

    layoutKeyIds.put(LayoutIds.item_rv_friends_black_list, 81);

    layoutKeyIds.put(LayoutIds.item_rv_opinion_feedback, 82);

    layoutKeyIds.put(LayoutIds.panel_gift, 83);

    layoutKeyIds.put(LayoutIds.panel_input, 84);

    layoutKeyIds.put(LayoutIds.provider_dice_message, 85);

    // 86 is the last index with an explicit case in getDataBinder's switch. Every index from 87 on
    // reaches createLayoutGroupThree only through the default branch.
    layoutKeyIds.put(LayoutIds.provider_follow_request_message, 86);

    // 87 and up: the layouts whose bindings were written without a registration here. They go to
    // createLayoutGroupThree.
    layoutKeyIds.put(LayoutIds.activity_authentication, 87);

    // Second entry in the block handled by createLayoutGroupThree. Like every entry from 87 on, it
    // needs a case label in that method and no change in getDataBinder.
    layoutKeyIds.put(LayoutIds.activity_call_cost, 88);

    layoutKeyIds.put(LayoutIds.activity_camera, 89);

    layoutKeyIds.put(LayoutIds.activity_change_paw, 90);

    // activity_chat at 91 pairs with case 91 in createLayoutGroupThree, which builds
    // ActivityChatBindingImpl. That class is separate from ActivityChatV2BindingImpl at 7.
    layoutKeyIds.put(LayoutIds.activity_chat, 91);

    layoutKeyIds.put(LayoutIds.activity_fill_info, 92);

    layoutKeyIds.put(LayoutIds.activity_free_call_log, 93);

    layoutKeyIds.put(LayoutIds.activity_new_user_say_hi, 94);

    layoutKeyIds.put(LayoutIds.activity_password_login, 95);

    layoutKeyIds.put(LayoutIds.activity_pop_free_call, 96);

    layoutKeyIds.put(LayoutIds.activity_recharge_retention, 97);

    // Trace for this range: a view tagged "layout/activity_sign_up_0" with the activity_sign_up id
    // gives index 98. That index falls to the default branch of getDataBinder, and case 98 in
    // createLayoutGroupThree returns ActivitySignUpBindingImpl.
    layoutKeyIds.put(LayoutIds.activity_sign_up, 98);

    layoutKeyIds.put(LayoutIds.activity_upi_web, 99);

    // Alphabetical order restarts at 87 with activity_authentication. That is why adapter_area
    // (100) comes after the activity_ layouts of this block rather than next to the adapter_
    // entries at 36 to 44.
    layoutKeyIds.put(LayoutIds.adapter_area, 100);

    layoutKeyIds.put(LayoutIds.adapter_recharge_recommend, 101);

    layoutKeyIds.put(LayoutIds.adapter_recommend_recharge_week, 102);

    layoutKeyIds.put(LayoutIds.adapter_room_country_filter, 103);

    layoutKeyIds.put(LayoutIds.adapter_room_top_country_filter, 104);

    layoutKeyIds.put(LayoutIds.adapter_userinfo_review, 105);

    layoutKeyIds.put(LayoutIds.adapter_video_resource, 106);

    // area_section_header at 107 sits with adapter_area at 100 in the third group. Both follow the
    // same tag check, and neither depends on the other.
    layoutKeyIds.put(LayoutIds.area_section_header, 107);

    layoutKeyIds.put(LayoutIds.banner_free_call, 108);

    layoutKeyIds.put(LayoutIds.dialog_call_game, 109);

    layoutKeyIds.put(LayoutIds.dialog_cancel_recommend, 110);

    layoutKeyIds.put(LayoutIds.dialog_chat_play, 111);

    layoutKeyIds.put(LayoutIds.dialog_community_guidelines, 112);

    // dialog_fragment_welcome sorts among the dialog_ entries even though its name contains
    // fragment. It is built in case 113 of createLayoutGroupThree.
    layoutKeyIds.put(LayoutIds.dialog_fragment_welcome, 113);

    layoutKeyIds.put(LayoutIds.dialog_lucky_wheel, 114);

    layoutKeyIds.put(LayoutIds.dialog_room_audience, 115);

    layoutKeyIds.put(LayoutIds.dialog_room_country_filter, 116);

    layoutKeyIds.put(LayoutIds.dialog_room_gift, 117);

    layoutKeyIds.put(LayoutIds.dialog_room_invite, 118);

    layoutKeyIds.put(LayoutIds.dialog_voice_input, 119);

    layoutKeyIds.put(LayoutIds.dialog_voice_user_info, 120);

    // float_fake_incoming at 121 and fragment_fake_call at 123 are separate from
    // activity_call_fake at 5. Each resolves to its own binding class in its own group.
    layoutKeyIds.put(LayoutIds.float_fake_incoming, 121);

    layoutKeyIds.put(LayoutIds.fragment_calls, 122);

    layoutKeyIds.put(LayoutIds.fragment_fake_call, 123);

    layoutKeyIds.put(LayoutIds.fragment_home, 124);

    layoutKeyIds.put(LayoutIds.fragment_sign_code, 125);

    layoutKeyIds.put(LayoutIds.fragment_sign_password, 126);

    // fragment_sign_code, fragment_sign_password and fragment_sign_phone hold 125 to 127. They are
    // distinct from view_sign_in at 140 and activity_sign_up at 98.
    layoutKeyIds.put(LayoutIds.fragment_sign_phone, 127);

    layoutKeyIds.put(LayoutIds.free_call_log_list_item, 128);

    layoutKeyIds.put(LayoutIds.home_background_banner_layout, 129);

    layoutKeyIds.put(LayoutIds.item_check_in, 130);

    layoutKeyIds.put(LayoutIds.item_header_records, 131);

    layoutKeyIds.put(LayoutIds.item_room_audience, 132);

    layoutKeyIds.put(LayoutIds.item_say_hi, 133);

    // item_voice_chat (134) and item_voice_dice (135) are consecutive but separate.
    // provider_dice_message at 85 is a third, unrelated layout handled by the second group.
    layoutKeyIds.put(LayoutIds.item_voice_chat, 134);

    layoutKeyIds.put(LayoutIds.item_voice_dice, 135);

    layoutKeyIds.put(LayoutIds.layout_unlock_view, 136);

    layoutKeyIds.put(LayoutIds.layout_video_unlock_view, 137);

    layoutKeyIds.put(LayoutIds.panel_reminder_gift, 138);

    layoutKeyIds.put(LayoutIds.view_already_sign_in, 139);

    layoutKeyIds.put(LayoutIds.view_sign_in, 140);

    // 141 is the highest index. createLayoutGroupThree has cases up to 141 and returns null above
    // that. A new entry at 142 would therefore be routed there by the default branch and return
    // null until a case 142 is added.
    layoutKeyIds.put(LayoutIds.view_sign_in_rules, 141);
  }

  /**
   * Entry point for a layout with a single root view. It translates the resource id and returns
   * null without touching the view for ids not registered here. For a registered id it requires a
   * non-null tag on the view, then hands the index, view, component and tag to one factory group.
   * Failures inside a factory surface as IllegalArgumentException; this method itself only adds
   * the RuntimeException for an untagged view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutId is the resource id from LayoutIds, not a local index. An id from another module is
    // absent from layoutKeyIds and comes back as 0.
    int localizedLayoutId = layoutKeyIds.get(layoutId);
    // Only positive values are local indices. A 0 skips straight to the final return null, so the
    // view's tag is never read for a foreign layout.
    if(localizedLayoutId > 0) {
      // Read once and passed down, so the factory compares the same object that was checked for
      // null here.
      final Object tag = view.getTag();
      // Without this check a null tag would still fail, but inside the factory as an
      // IllegalArgumentException reading "Received: null". Here it fails earlier with its own
      // message. This sets an untagged view apart from an unknown layout id, which yields null
      // instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Labels 1 to 50 call createLayoutGroupOne and labels 51 to 86 call createLayoutGroupTwo.
      // The index is passed on unchanged, so each group must carry exactly the case labels routed
      // to it here. Example: index 52 reaches createLayoutGroupTwo, whose case 52 builds
      // DialogMatchCountryFilterBindingImpl.
      switch(localizedLayoutId) {
        // Each label returns at once, so there is no fall-through between cases. Listing every
        // label keeps the range boundaries explicit.
        case  1:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  2:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  3:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  4:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  5:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  6:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  7:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  8:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  9:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  10:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  11:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  12:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  13:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  14:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  15:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  16:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  17:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  18:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  19:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        // Index 20 is activity_match_success; like every label up to 50, it goes to the first
        // group.
        case  20:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  21:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  22:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  23:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  24:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  25:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  26:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  27:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  28:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  29:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  30:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  31:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  32:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  33:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  34:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  35:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  36:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  37:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  38:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  39:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  40:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  41:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  42:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  43:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  44:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  45:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  46:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  47:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  48:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        case  49:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        // Last label for createLayoutGroupOne; index 50 is dialog_first_recharge.
        case  50:
          return createLayoutGroupOne(component,view,localizedLayoutId,tag);
        // First label for createLayoutGroupTwo; index 51 is dialog_image_gift_anim.
        case  51:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  52:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  53:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  54:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  55:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  56:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  57:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  58:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  59:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  60:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  61:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  62:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        // Index 63 goes to the second group like its neighbours. The class it produces there is
        // FragmentSelriToBindingImpl.
        case  63:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  64:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  65:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  66:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  67:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  68:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  69:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  70:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  71:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  72:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  73:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  74:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  75:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  76:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  77:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  78:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  79:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  80:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  81:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  82:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  83:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  84:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        case  85:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        // Last explicit label; 86 is provider_follow_request_message.
        case  86:
          return createLayoutGroupTwo(component,view,localizedLayoutId,tag);
        // Every index above 86 lands here, and so would any other value this switch does not list.
        // createLayoutGroupThree returns null for an index it has no case for, so the default
        // branch never throws by itself. Only a tag mismatch inside a case does.
        default:
          return createLayoutGroupThree(component,view,localizedLayoutId,tag);
      }
    }
    // Reached only when layoutKeyIds gave 0, which means the layout id is not registered in this
    // class.
    return null;
  }

  /**
   * Builds the binding for local indices 1 to 50. Each case compares the expected tag literal with
   * tag using String.equals and constructs the binding on a match. Otherwise it throws
   * IllegalArgumentException naming the layout and the received tag. The method is public and
   * final, so callers may use it directly, but they must then supply a local index, not a resource
   * id.
   */
  public final ViewDataBinding createLayoutGroupOne(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The index passed in is the one from layoutKeyIds, for example 11 for activity_edit_profile.
    switch(localizedLayoutId) {
      case 1: {
        // Calling equals on the literal compares a tag of any type without a cast, and any
        // non-String tag simply fails the check. Only the variant ending in _0 is accepted, so a
        // view tagged with any other suffix for this layout is rejected.
        if("layout/activity_about_us_0".equals(tag)) {
          // The constructor receives the same component and root view that reached getDataBinder.
          // Nothing is cached here, so each call yields a new binding object.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message includes the received tag. Passing a view tagged "layout/activity_call_0"
        // with the id of activity_about_us fails here and shows that tag, which points at the
        // mismatch between layout id and view.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case 2: {
        if("layout/activity_account_security_0".equals(tag)) {
          return new ActivityAccountSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
      }
      case 3: {
        if("layout/activity_call_0".equals(tag)) {
          return new ActivityCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
      }
      case 4: {
        if("layout/activity_call_end_0".equals(tag)) {
          return new ActivityCallEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_end is invalid. Received: " + tag);
      }
      case 5: {
        if("layout/activity_call_fake_0".equals(tag)) {
          return new ActivityCallFakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_fake is invalid. Received: " + tag);
      }
      case 6: {
        if("layout/activity_call_log_0".equals(tag)) {
          return new ActivityCallLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_log is invalid. Received: " + tag);
      }
      // Case 7 is activity_chat_v2. Its tag ends in v2_0: the v2 belongs to the layout name and
      // the _0 is the variant suffix every tag here carries.
      case 7: {
        if("layout/activity_chat_v2_0".equals(tag)) {
          return new ActivityChatV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_v2 is invalid. Received: " + tag);
      }
      case 8: {
        if("layout/activity_check_in_0".equals(tag)) {
          return new ActivityCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_in is invalid. Received: " + tag);
      }
      case 9: {
        if("layout/activity_coins_history_0".equals(tag)) {
          return new ActivityCoinsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coins_history is invalid. Received: " + tag);
      }
      case 10: {
        if("layout/activity_customer_service_0".equals(tag)) {
          return new ActivityCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
      }
      case 11: {
        if("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case 12: {
        if("layout/activity_edit_user_name_0".equals(tag)) {
          return new ActivityEditUserNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_name is invalid. Received: " + tag);
      }
      case 13: {
        if("layout/activity_fans_list_0".equals(tag)) {
          return new ActivityFansListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_list is invalid. Received: " + tag);
      }
      case 14: {
        if("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case 15: {
        if("layout/activity_follow_0".equals(tag)) {
          return new ActivityFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
      }
      case 16: {
        if("layout/activity_friend_black_list_0".equals(tag)) {
          return new ActivityFriendBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_black_list is invalid. Received: " + tag);
      }
      case 17: {
        if("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case 18: {
        if("layout/activity_launcher_0".equals(tag)) {
          return new ActivityLauncherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
      }
      case 19: {
        if("layout/activity_like_0".equals(tag)) {
          return new ActivityLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_like is invalid. Received: " + tag);
      }
      case 20: {
        if("layout/activity_match_success_0".equals(tag)) {
          return new ActivityMatchSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_success is invalid. Received: " + tag);
      }
      case 21: {
        if("layout/activity_matching_0".equals(tag)) {
          return new ActivityMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_matching is invalid. Received: " + tag);
      }
      case 22: {
        if("layout/activity_multilogin_0".equals(tag)) {
          return new ActivityMultiloginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multilogin is invalid. Received: " + tag);
      }
      case 23: {
        if("layout/activity_my_coins_0".equals(tag)) {
          return new ActivityMyCoinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coins is invalid. Received: " + tag);
      }
      case 24: {
        if("layout/activity_paging_0".equals(tag)) {
          return new ActivityPagingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paging is invalid. Received: " + tag);
      }
      case 25: {
        if("layout/activity_preview_0".equals(tag)) {
          return new ActivityPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
      }
      case 26: {
        if("layout/activity_preview_userinfo_0".equals(tag)) {
          return new ActivityPreviewUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_userinfo is invalid. Received: " + tag);
      }
      case 27: {
        if("layout/activity_private_album_0".equals(tag)) {
          return new ActivityPrivateAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_album is invalid. Received: " + tag);
      }
      case 28: {
        if("layout/activity_recharge_bottom_0".equals(tag)) {
          return new ActivityRechargeBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_bottom is invalid. Received: " + tag);
      }
      case 29: {
        if("layout/activity_report_user_0".equals(tag)) {
          return new ActivityReportUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_user is invalid. Received: " + tag);
      }
      case 30: {
        if("layout/activity_rtc_report_0".equals(tag)) {
          return new ActivityRtcReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rtc_report is invalid. Received: " + tag);
      }
      case 31: {
        if("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case 32: {
        if("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case 33: {
        if("layout/activity_user_info_v2_0".equals(tag)) {
          return new ActivityUserInfoV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_v2 is invalid. Received: " + tag);
      }
      case 34: {
        if("layout/activity_vip_charge_0".equals(tag)) {
          return new ActivityVipChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_charge is invalid. Received: " + tag);
      }
      case 35: {
        if("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case 36: {
        if("layout/adapter_call_chat_item_0".equals(tag)) {
          return new AdapterCallChatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_call_chat_item is invalid. Received: " + tag);
      }
      case 37: {
        if("layout/adapter_emotion_0".equals(tag)) {
          return new AdapterEmotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_emotion is invalid. Received: " + tag);
      }
      case 38: {
        if("layout/adapter_fix_text_0".equals(tag)) {
          return new AdapterFixTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_fix_text is invalid. Received: " + tag);
      }
      case 39: {
        if("layout/adapter_gender_filter_0".equals(tag)) {
          return new AdapterGenderFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gender_filter is invalid. Received: " + tag);
      }
      case 40: {
        if("layout/adapter_gift_0".equals(tag)) {
          return new AdapterGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gift is invalid. Received: " + tag);
      }
      case 41: {
        if("layout/adapter_gift_item_0".equals(tag)) {
          return new AdapterGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gift_item is invalid. Received: " + tag);
      }
      case 42: {
        if("layout/adapter_message_conversation_0".equals(tag)) {
          return new AdapterMessageConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_message_conversation is invalid. Received: " + tag);
      }
      case 43: {
        if("layout/adapter_message_like_user_0".equals(tag)) {
          return new AdapterMessageLikeUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_message_like_user is invalid. Received: " + tag);
      }
      case 44: {
        if("layout/adapter_vip_finder_0".equals(tag)) {
          return new AdapterVipFinderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_vip_finder is invalid. Received: " + tag);
      }
      case 45: {
        if("layout/customer_service_panel_input_0".equals(tag)) {
          return new CustomerServicePanelInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_service_panel_input is invalid. Received: " + tag);
      }
      case 46: {
        if("layout/dialog_account_cancellation_0".equals(tag)) {
          return new DialogAccountCancellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_cancellation is invalid. Received: " + tag);
      }
      case 47: {
        if("layout/dialog_call_vip_recommend_0".equals(tag)) {
          return new DialogCallVipRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_call_vip_recommend is invalid. Received: " + tag);
      }
      case 48: {
        if("layout/dialog_date_select_0".equals(tag)) {
          return new DialogDateSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_select is invalid. Received: " + tag);
      }
      case 49: {
        if("layout/dialog_delete_account_0".equals(tag)) {
          return new DialogDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
      }
      // Highest label in this method. An index above 50 that reached this method would skip every
      // case and return null.
      case 50: {
        if("layout/dialog_first_recharge_0".equals(tag)) {
          return new DialogFirstRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_recharge is invalid. Received: " + tag);
      }
    }
    // Reached only for indices outside 1 to 50, which getDataBinder never sends to this method.
    return null;
  }

  /**
   * Same shape as createLayoutGroupOne, for local indices 51 to 86. Each index has one case that
   * compares the tag literal, builds the binding on a match and throws IllegalArgumentException
   * otherwise. Any other index returns null.
   */
  public final ViewDataBinding createLayoutGroupTwo(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The labels here must match exactly the values from 51 to 86 in layoutKeyIds. A label outside
    // that range would never be reached through getDataBinder.
    switch(localizedLayoutId) {
      // Example: tag "layout/dialog_image_gift_anim_0" with index 51 returns
      // DialogImageGiftAnimBindingImpl; any other tag with index 51 throws.
      case 51: {
        if("layout/dialog_image_gift_anim_0".equals(tag)) {
          return new DialogImageGiftAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_gift_anim is invalid. Received: " + tag);
      }
      case 52: {
        if("layout/dialog_match_country_filter_0".equals(tag)) {
          return new DialogMatchCountryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_match_country_filter is invalid. Received: " + tag);
      }
      case 53: {
        if("layout/dialog_match_gender_filter_0".equals(tag)) {
          return new DialogMatchGenderFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_match_gender_filter is invalid. Received: " + tag);
      }
      case 54: {
        if("layout/dialog_svga_0".equals(tag)) {
          return new DialogSvgaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_svga is invalid. Received: " + tag);
      }
      case 55: {
        if("layout/dialog_view_new_download_app_0".equals(tag)) {
          return new DialogViewNewDownloadAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_view_new_download_app is invalid. Received: " + tag);
      }
      case 56: {
        if("layout/fragment_call_records_0".equals(tag)) {
          return new FragmentCallRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_records is invalid. Received: " + tag);
      }
      case 57: {
        if("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case 58: {
        if("layout/fragment_conversation_0".equals(tag)) {
          return new FragmentConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
      }
      case 59: {
        if("layout/fragment_conversation_follow_0".equals(tag)) {
          return new FragmentConversationFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_follow is invalid. Received: " + tag);
      }
      case 60: {
        if("layout/fragment_customer_service_0".equals(tag)) {
          return new FragmentCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_service is invalid. Received: " + tag);
      }
      case 61: {
        if("layout/fragment_machl_records_0".equals(tag)) {
          return new FragmentMachlRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_machl_records is invalid. Received: " + tag);
      }
      case 62: {
        if("layout/fragment_match_0".equals(tag)) {
          return new FragmentMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
      }
      // Case 63 pairs the tag literal for fragment_match_call with the class
      // FragmentSelriToBindingImpl. The exception text below still names fragment_match_call,
      // which is the name to search for when the check fails.
      case 63: {
        if("layout/fragment_match_call_0".equals(tag)) {
          return new FragmentSelriToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_call is invalid. Received: " + tag);
      }
      case 64: {
        if("layout/fragment_matched_user_info_0".equals(tag)) {
          return new FragmentMatchedUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matched_user_info is invalid. Received: " + tag);
      }
      case 65: {
        if("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case 66: {
        if("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case 67: {
        if("layout/fragment_paging_0".equals(tag)) {
          return new FragmentPagingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paging is invalid. Received: " + tag);
      }
      case 68: {
        if("layout/fragment_recommend_0".equals(tag)) {
          return new FragmentRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
      }
      case 69: {
        if("layout/fragment_record_0".equals(tag)) {
          return new FragmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
      }
      case 70: {
        if("layout/fragment_unlock_video_call_0".equals(tag)) {
          return new FragmentUnlockVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unlock_video_call is invalid. Received: " + tag);
      }
      case 71: {
        if("layout/fragment_user_info_gift_0".equals(tag)) {
          return new FragmentUserInfoGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_info_gift is invalid. Received: " + tag);
      }
      case 72: {
        if("layout/fragment_video_call_0".equals(tag)) {
          return new FragmentVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_call is invalid. Received: " + tag);
      }
      case 73: {
        if("layout/fragment_video_incoming_call_0".equals(tag)) {
          return new FragmentVideoIncomingCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_incoming_call is invalid. Received: " + tag);
      }
      case 74: {
        if("layout/fragment_video_on_call_0".equals(tag)) {
          return new FragmentVideoOnCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_on_call is invalid. Received: " + tag);
      }
      case 75: {
        if("layout/item_edit_profile_picture_0".equals(tag)) {
          return new ItemEditProfilePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_profile_picture is invalid. Received: " + tag);
      }
      case 76: {
        if("layout/item_follow_0".equals(tag)) {
          return new ItemFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
      }
      case 77: {
        if("layout/item_recharge2_0".equals(tag)) {
          return new ItemRecharge2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge2 is invalid. Received: " + tag);
      }
      case 78: {
        if("layout/item_recommend_recharge_bottom_0".equals(tag)) {
          return new ItemRecommendRechargeBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_recharge_bottom is invalid. Received: " + tag);
      }
      case 79: {
        if("layout/item_records_0".equals(tag)) {
          return new ItemRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_records is invalid. Received: " + tag);
      }
      case 80: {
        if("layout/item_records_album_0".equals(tag)) {
          return new ItemRecordsAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_records_album is invalid. Received: " + tag);
      }
      case 81: {
        if("layout/item_rv_friends_black_list_0".equals(tag)) {
          return new ItemRvFriendsBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_friends_black_list is invalid. Received: " + tag);
      }
      case 82: {
        if("layout/item_rv_opinion_feedback_0".equals(tag)) {
          return new ItemRvOpinionFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_opinion_feedback is invalid. Received: " + tag);
      }
      case 83: {
        if("layout/panel_gift_0".equals(tag)) {
          return new PanelGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for panel_gift is invalid. Received: " + tag);
      }
      case 84: {
        if("layout/panel_input_0".equals(tag)) {
          return new PanelInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for panel_input is invalid. Received: " + tag);
      }
      case 85: {
        if("layout/provider_dice_message_0".equals(tag)) {
          return new ProviderDiceMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for provider_dice_message is invalid. Received: " + tag);
      }
      // Last case of this group, index 86, matching the last explicit label in getDataBinder.
      case 86: {
        if("layout/provider_follow_request_message_0".equals(tag)) {
          return new ProviderFollowRequestMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for provider_follow_request_message is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 51 to 86.
    return null;
  }

  /**
   * Creates bindings for local indices 87 and up, in the same shape as the two groups above.
   */
  public final ViewDataBinding createLayoutGroupThree(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Cases 87 to 141 mirror the labels in layoutKeyIds from activity_authentication to
    // view_sign_in_rules. An index without a case here returns null at the end of the method.
    switch(localizedLayoutId) {
      // Example: index 87 with tag "layout/activity_authentication_0" returns
      // ActivityAuthenticationBindingImpl.
      case 87: {
        if("layout/activity_authentication_0".equals(tag)) {
          return new ActivityAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
      }
      case 88: {
        if("layout/activity_call_cost_0".equals(tag)) {
          return new ActivityCallCostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_cost is invalid. Received: " + tag);
      }
      case 89: {
        if("layout/activity_camera_0".equals(tag)) {
          return new ActivityCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      case 90: {
        if("layout/activity_change_paw_0".equals(tag)) {
          return new ActivityChangePawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_paw is invalid. Received: " + tag);
      }
      // Case 91 builds ActivityChatBindingImpl. A view tagged "layout/activity_chat_v2_0" carries
      // index 7 instead and is handled in createLayoutGroupOne.
      case 91: {
        if("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case 92: {
        if("layout/activity_fill_info_0".equals(tag)) {
          return new ActivityFillInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fill_info is invalid. Received: " + tag);
      }
      case 93: {
        if("layout/activity_free_call_log_0".equals(tag)) {
          return new ActivityFreeCallLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_call_log is invalid. Received: " + tag);
      }
      case 94: {
        if("layout/activity_new_user_say_hi_0".equals(tag)) {
          return new ActivityNewUserSayHiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_user_say_hi is invalid. Received: " + tag);
      }
      case 95: {
        if("layout/activity_password_login_0".equals(tag)) {
          return new ActivityPasswordLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password_login is invalid. Received: " + tag);
      }
      case 96: {
        if("layout/activity_pop_free_call_0".equals(tag)) {
          return new ActivityPopFreeCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pop_free_call is invalid. Received: " + tag);
      }
      case 97: {
        if("layout/activity_recharge_retention_0".equals(tag)) {
          return new ActivityRechargeRetentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_retention is invalid. Received: " + tag);
      }
      case 98: {
        if("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case 99: {
        if("layout/activity_upi_web_0".equals(tag)) {
          return new ActivityUpiWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upi_web is invalid. Received: " + tag);
      }
      case 100: {
        if("layout/adapter_area_0".equals(tag)) {
          return new AdapterAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_area is invalid. Received: " + tag);
      }
      case 101: {
        if("layout/adapter_recharge_recommend_0".equals(tag)) {
          return new AdapterRechargeRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recharge_recommend is invalid. Received: " + tag);
      }
      case 102: {
        if("layout/adapter_recommend_recharge_week_0".equals(tag)) {
          return new AdapterRecommendRechargeWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recommend_recharge_week is invalid. Received: " + tag);
      }
      case 103: {
        if("layout/adapter_room_country_filter_0".equals(tag)) {
          return new AdapterRoomCountryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_room_country_filter is invalid. Received: " + tag);
      }
      case 104: {
        if("layout/adapter_room_top_country_filter_0".equals(tag)) {
          return new AdapterRoomTopCountryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_room_top_country_filter is invalid. Received: " + tag);
      }
      case 105: {
        if("layout/adapter_userinfo_review_0".equals(tag)) {
          return new AdapterUserinfoReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_userinfo_review is invalid. Received: " + tag);
      }
      case 106: {
        if("layout/adapter_video_resource_0".equals(tag)) {
          return new AdapterVideoResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video_resource is invalid. Received: " + tag);
      }
      case 107: {
        if("layout/area_section_header_0".equals(tag)) {
          return new AreaSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for area_section_header is invalid. Received: " + tag);
      }
      case 108: {
        if("layout/banner_free_call_0".equals(tag)) {
          return new BannerFreeCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_free_call is invalid. Received: " + tag);
      }
      case 109: {
        if("layout/dialog_call_game_0".equals(tag)) {
          return new DialogCallGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_call_game is invalid. Received: " + tag);
      }
      case 110: {
        if("layout/dialog_cancel_recommend_0".equals(tag)) {
          return new DialogCancelRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_recommend is invalid. Received: " + tag);
      }
      case 111: {
        if("layout/dialog_chat_play_0".equals(tag)) {
          return new DialogChatPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_play is invalid. Received: " + tag);
      }
      case 112: {
        if("layout/dialog_community_guidelines_0".equals(tag)) {
          return new DialogCommunityGuidelinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_community_guidelines is invalid. Received: " + tag);
      }
      case 113: {
        if("layout/dialog_fragment_welcome_0".equals(tag)) {
          return new DialogFragmentWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_welcome is invalid. Received: " + tag);
      }
      case 114: {
        if("layout/dialog_lucky_wheel_0".equals(tag)) {
          return new DialogLuckyWheelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky_wheel is invalid. Received: " + tag);
      }
      case 115: {
        if("layout/dialog_room_audience_0".equals(tag)) {
          return new DialogRoomAudienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_audience is invalid. Received: " + tag);
      }
      case 116: {
        if("layout/dialog_room_country_filter_0".equals(tag)) {
          return new DialogRoomCountryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_country_filter is invalid. Received: " + tag);
      }
      case 117: {
        if("layout/dialog_room_gift_0".equals(tag)) {
          return new DialogRoomGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_gift is invalid. Received: " + tag);
      }
      case 118: {
        if("layout/dialog_room_invite_0".equals(tag)) {
          return new DialogRoomInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_invite is invalid. Received: " + tag);
      }
      case 119: {
        if("layout/dialog_voice_input_0".equals(tag)) {
          return new DialogVoiceInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_input is invalid. Received: " + tag);
      }
      case 120: {
        if("layout/dialog_voice_user_info_0".equals(tag)) {
          return new DialogVoiceUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_user_info is invalid. Received: " + tag);
      }
      case 121: {
        if("layout/float_fake_incoming_0".equals(tag)) {
          return new FloatFakeIncomingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_fake_incoming is invalid. Received: " + tag);
      }
      case 122: {
        if("layout/fragment_calls_0".equals(tag)) {
          return new FragmentCallsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calls is invalid. Received: " + tag);
      }
      case 123: {
        if("layout/fragment_fake_call_0".equals(tag)) {
          return new FragmentFakeCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fake_call is invalid. Received: " + tag);
      }
      // Case 124 is fragment_home, distinct from activity_home at 17 in the first group.
      case 124: {
        if("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 125: {
        if("layout/fragment_sign_code_0".equals(tag)) {
          return new FragmentSignCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_code is invalid. Received: " + tag);
      }
      case 126: {
        if("layout/fragment_sign_password_0".equals(tag)) {
          return new FragmentSignPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_password is invalid. Received: " + tag);
      }
      case 127: {
        if("layout/fragment_sign_phone_0".equals(tag)) {
          return new FragmentSignPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_phone is invalid. Received: " + tag);
      }
      case 128: {
        if("layout/free_call_log_list_item_0".equals(tag)) {
          return new FreeCallLogListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for free_call_log_list_item is invalid. Received: " + tag);
      }
      case 129: {
        if("layout/home_background_banner_layout_0".equals(tag)) {
          return new HomeBackgroundBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_background_banner_layout is invalid. Received: " + tag);
      }
      case 130: {
        if("layout/item_check_in_0".equals(tag)) {
          return new ItemCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_in is invalid. Received: " + tag);
      }
      case 131: {
        if("layout/item_header_records_0".equals(tag)) {
          return new ItemHeaderRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_records is invalid. Received: " + tag);
      }
      case 132: {
        if("layout/item_room_audience_0".equals(tag)) {
          return new ItemRoomAudienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_audience is invalid. Received: " + tag);
      }
      case 133: {
        if("layout/item_say_hi_0".equals(tag)) {
          return new ItemSayHiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_say_hi is invalid. Received: " + tag);
      }
      case 134: {
        if("layout/item_voice_chat_0".equals(tag)) {
          return new ItemVoiceChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_chat is invalid. Received: " + tag);
      }
      case 135: {
        if("layout/item_voice_dice_0".equals(tag)) {
          return new ItemVoiceDiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voice_dice is invalid. Received: " + tag);
      }
      case 136: {
        if("layout/layout_unlock_view_0".equals(tag)) {
          return new LayoutUnlockViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_unlock_view is invalid. Received: " + tag);
      }
      case 137: {
        if("layout/layout_video_unlock_view_0".equals(tag)) {
          return new LayoutVideoUnlockViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_unlock_view is invalid. Received: " + tag);
      }
      case 138: {
        if("layout/panel_reminder_gift_0".equals(tag)) {
          return new PanelReminderGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for panel_reminder_gift is invalid. Received: " + tag);
      }
      case 139: {
        if("layout/view_already_sign_in_0".equals(tag)) {
          return new ViewAlreadySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_already_sign_in is invalid. Received: " + tag);
      }
      case 140: {
        if("layout/view_sign_in_0".equals(tag)) {
          return new ViewSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sign_in is invalid. Received: " + tag);
      }
      // Case 141 is the highest label and matches the highest value in layoutKeyIds.
      case 141: {
        if("layout/view_sign_in_rules_0".equals(tag)) {
          return new ViewSignInRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sign_in_rules is invalid. Received: " + tag);
      }
    }
    // Any index below 87 or above 141 ends here. That includes indices 1 to 86 when this method is
    // called directly instead of through getDataBinder.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. It returns null for a null or empty array and
   * for any unregistered id. For a registered id it checks only that the first view carries a tag,
   * and throws when it does not. The method has no switch, so even a registered id with a tagged
   * first view yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below; without it an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method, so 0 again means the id is not registered
    // here.
    int localizedLayoutId = layoutKeyIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on the other views in the array are not read.
      final Object tag = views[0].getTag();
      // Applies the single-view method's rule that a registered layout must carry a tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for an unknown layout id and for a registered one that passed the tag check.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its layout resource id. Null and unknown tags both
   * give 0, the same value layoutKeyIds uses for an unregistered layout. Example:
   * "layout/panel_gift_0" gives LayoutIds.panel_gift, which layoutKeyIds maps to 83 and
   * createLayoutGroupTwo builds as PanelGiftBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answers a null tag with 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and unboxing that null into an int would throw
    // NullPointerException. The next line turns it into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding property id back into its name, for example 13 into "viewModel" and 0
   * into "_all". Ids outside 0 to 13 are absent from the SparseArray, so get returns null and the
   * caller receives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the libraries whose layouts and property ids this class does not hold
   * itself. A new list and new mapper instances are created on every call, and the capacity of 3
   * matches the three entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The binding library's base-adapters mapper; the next two lines add the mappers of the other
    // libraries under their own packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new io.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table behind convertBrIdToString. The class is abstract and has only static members, so it is
   * never instantiated. Its static initializer runs when sKeys is first read, and the JVM
   * completes that initialization before the read proceeds, so no caller sees a partly filled
   * array.
   */
  public abstract static class InnerBrLookup {
    /**
     * The ids are dense from 0 to 13, so the 14 given to the constructor fits the table exactly.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0, named _all, is the id the data binding library uses to signal that every property
      // changed at once.
      sKeys.put(0, "_all");
      // From 1 onward the names run in alphabetical order. Each id here must equal the one the
      // binding classes use for the same property, or convertBrIdToString reports the wrong name.
      sKeys.put(1, "activeState");
      sKeys.put(2, "isCalled");
      sKeys.put(3, "isDisturb");
      sKeys.put(4, "isHideLoad");
      sKeys.put(5, "isLoadFirstFrame");
      sKeys.put(6, "isShowGiftTip");
      sKeys.put(7, "selectBean");
      sKeys.put(8, "selectedIndex");
      sKeys.put(9, "showGiftPop");
      sKeys.put(10, "showGuideGift");
      sKeys.put(11, "showKnapsackTip");
      sKeys.put(12, "user");
      // 13 is the highest id; any id above it returns null from convertBrIdToString.
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * Table behind getLayoutId, keyed by the same tag strings that the factory methods compare
   * against. Each key must match its factory literal character for character. If they differ,
   * getLayoutId resolves a tag that getDataBinder then rejects for the same view.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * Holds 141 entries, one per layout in layoutKeyIds. The 86 is only the starting capacity, and
     * the map resizes as the entries go in.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(86);

    static {
      // Each value is the resource id, not the local index, so reaching a binding still goes
      // through layoutKeyIds. For example, this entry gives LayoutIds.activity_about_us, which
      // layoutKeyIds turns into 1.
      sKeys.put("layout/activity_about_us_0", LayoutIds.activity_about_us);
      sKeys.put("layout/activity_account_security_0", LayoutIds.activity_account_security);
      sKeys.put("layout/activity_call_0", LayoutIds.activity_call);
      sKeys.put("layout/activity_call_end_0", LayoutIds.activity_call_end);
      sKeys.put("layout/activity_call_fake_0", LayoutIds.activity_call_fake);
      sKeys.put("layout/activity_call_log_0", LayoutIds.activity_call_log);
      // Keys are complete tag strings, including the layout/ prefix and the _0 suffix. A bare
      // layout name such as "activity_chat_v2" finds nothing, and getLayoutId returns 0.
      sKeys.put("layout/activity_chat_v2_0", LayoutIds.activity_chat_v2);
      sKeys.put("layout/activity_check_in_0", LayoutIds.activity_check_in);
      sKeys.put("layout/activity_coins_history_0", LayoutIds.activity_coins_history);
      sKeys.put("layout/activity_customer_service_0", LayoutIds.activity_customer_service);
      sKeys.put("layout/activity_edit_profile_0", LayoutIds.activity_edit_profile);
      sKeys.put("layout/activity_edit_user_name_0", LayoutIds.activity_edit_user_name);
      sKeys.put("layout/activity_fans_list_0", LayoutIds.activity_fans_list);
      sKeys.put("layout/activity_feed_back_0", LayoutIds.activity_feed_back);
      sKeys.put("layout/activity_follow_0", LayoutIds.activity_follow);
      sKeys.put("layout/activity_friend_black_list_0", LayoutIds.activity_friend_black_list);
      sKeys.put("layout/activity_home_0", LayoutIds.activity_home);
      sKeys.put("layout/activity_launcher_0", LayoutIds.activity_launcher);
      sKeys.put("layout/activity_like_0", LayoutIds.activity_like);
      sKeys.put("layout/activity_match_success_0", LayoutIds.activity_match_success);
      sKeys.put("layout/activity_matching_0", LayoutIds.activity_matching);
      sKeys.put("layout/activity_multilogin_0", LayoutIds.activity_multilogin);
      sKeys.put("layout/activity_my_coins_0", LayoutIds.activity_my_coins);
      sKeys.put("layout/activity_paging_0", LayoutIds.activity_paging);
      sKeys.put("layout/activity_preview_0", LayoutIds.activity_preview);
      sKeys.put("layout/activity_preview_userinfo_0", LayoutIds.activity_preview_userinfo);
      sKeys.put("layout/activity_private_album_0", LayoutIds.activity_private_album);
      sKeys.put("layout/activity_recharge_bottom_0", LayoutIds.activity_recharge_bottom);
      sKeys.put("layout/activity_report_user_0", LayoutIds.activity_report_user);
      sKeys.put("layout/activity_rtc_report_0", LayoutIds.activity_rtc_report);
      sKeys.put("layout/activity_settings_0", LayoutIds.activity_settings);
      sKeys.put("layout/activity_test_0", LayoutIds.activity_test);
      sKeys.put("layout/activity_user_info_v2_0", LayoutIds.activity_user_info_v2);
      sKeys.put("layout/activity_vip_charge_0", LayoutIds.activity_vip_charge);
      sKeys.put("layout/activity_web_0", LayoutIds.activity_web);
      sKeys.put("layout/adapter_call_chat_item_0", LayoutIds.adapter_call_chat_item);
      sKeys.put("layout/adapter_emotion_0", LayoutIds.adapter_emotion);
      sKeys.put("layout/adapter_fix_text_0", LayoutIds.adapter_fix_text);
      sKeys.put("layout/adapter_gender_filter_0", LayoutIds.adapter_gender_filter);
      sKeys.put("layout/adapter_gift_0", LayoutIds.adapter_gift);
      sKeys.put("layout/adapter_gift_item_0", LayoutIds.adapter_gift_item);
      sKeys.put("layout/adapter_message_conversation_0", LayoutIds.adapter_message_conversation);
      sKeys.put("layout/adapter_message_like_user_0", LayoutIds.adapter_message_like_user);
      sKeys.put("layout/adapter_vip_finder_0", LayoutIds.adapter_vip_finder);
      sKeys.put("layout/customer_service_panel_input_0", LayoutIds.customer_service_panel_input);
      sKeys.put("layout/dialog_account_cancellation_0", LayoutIds.dialog_account_cancellation);
      sKeys.put("layout/dialog_call_vip_recommend_0", LayoutIds.dialog_call_vip_recommend);
      sKeys.put("layout/dialog_date_select_0", LayoutIds.dialog_date_select);
      sKeys.put("layout/dialog_delete_account_0", LayoutIds.dialog_delete_account);
      sKeys.put("layout/dialog_first_recharge_0", LayoutIds.dialog_first_recharge);
      sKeys.put("layout/dialog_image_gift_anim_0", LayoutIds.dialog_image_gift_anim);
      sKeys.put("layout/dialog_match_country_filter_0", LayoutIds.dialog_match_country_filter);
      sKeys.put("layout/dialog_match_gender_filter_0", LayoutIds.dialog_match_gender_filter);
      sKeys.put("layout/dialog_svga_0", LayoutIds.dialog_svga);
      sKeys.put("layout/dialog_view_new_download_app_0", LayoutIds.dialog_view_new_download_app);
      sKeys.put("layout/fragment_call_records_0", LayoutIds.fragment_call_records);
      sKeys.put("layout/fragment_chat_0", LayoutIds.fragment_chat);
      sKeys.put("layout/fragment_conversation_0", LayoutIds.fragment_conversation);
      sKeys.put("layout/fragment_conversation_follow_0", LayoutIds.fragment_conversation_follow);
      sKeys.put("layout/fragment_customer_service_0", LayoutIds.fragment_customer_service);
      sKeys.put("layout/fragment_machl_records_0", LayoutIds.fragment_machl_records);
      sKeys.put("layout/fragment_match_0", LayoutIds.fragment_match);
      // The tag for fragment_match_call maps to its own resource id like every other entry; the
      // binding built for it is FragmentSelriToBindingImpl.
      sKeys.put("layout/fragment_match_call_0", LayoutIds.fragment_match_call);
      sKeys.put("layout/fragment_matched_user_info_0", LayoutIds.fragment_matched_user_info);
      sKeys.put("layout/fragment_me_0", LayoutIds.fragment_me);
      sKeys.put("layout/fragment_message_0", LayoutIds.fragment_message);
      sKeys.put("layout/fragment_paging_0", LayoutIds.fragment_paging);
      sKeys.put("layout/fragment_recommend_0", LayoutIds.fragment_recommend);
      sKeys.put("layout/fragment_record_0", LayoutIds.fragment_record);
      sKeys.put("layout/fragment_unlock_video_call_0", LayoutIds.fragment_unlock_video_call);
      sKeys.put("layout/fragment_user_info_gift_0", LayoutIds.fragment_user_info_gift);
      sKeys.put("layout/fragment_video_call_0", LayoutIds.fragment_video_call);
      sKeys.put("layout/fragment_video_incoming_call_0", LayoutIds.fragment_video_incoming_call);
      sKeys.put("layout/fragment_video_on_call_0", LayoutIds.fragment_video_on_call);
      sKeys.put("layout/item_edit_profile_picture_0", LayoutIds.item_edit_profile_picture);
      sKeys.put("layout/item_follow_0", LayoutIds.item_follow);
      sKeys.put("layout/item_recharge2_0", LayoutIds.item_recharge2);
      sKeys.put("layout/item_recommend_recharge_bottom_0", LayoutIds.item_recommend_recharge_bottom);
      sKeys.put("layout/item_records_0", LayoutIds.item_records);
      sKeys.put("layout/item_records_album_0", LayoutIds.item_records_album);
      sKeys.put("layout/item_rv_friends_black_list_0", LayoutIds.item_rv_friends_black_list);
      sKeys.put("layout/item_rv_opinion_feedback_0", LayoutIds.item_rv_opinion_feedback);
      sKeys.put("layout/panel_gift_0", LayoutIds.panel_gift);
      sKeys.put("layout/panel_input_0", LayoutIds.panel_input);
      sKeys.put("layout/provider_dice_message_0", LayoutIds.provider_dice_message);
      sKeys.put("layout/provider_follow_request_message_0", LayoutIds.provider_follow_request_message);
      // From here the entries cover the layouts with local indices 87 to 141. Their place in this
      // map does not matter, since HashMap lookups do not depend on insertion order.
      sKeys.put("layout/activity_authentication_0", LayoutIds.activity_authentication);
      sKeys.put("layout/activity_call_cost_0", LayoutIds.activity_call_cost);
      sKeys.put("layout/activity_camera_0", LayoutIds.activity_camera);
      sKeys.put("layout/activity_change_paw_0", LayoutIds.activity_change_paw);
      // activity_chat and activity_chat_v2 have separate keys. A lookup must use the full tag, so
      // neither key is ever matched as a prefix of the other.
      sKeys.put("layout/activity_chat_0", LayoutIds.activity_chat);
      sKeys.put("layout/activity_fill_info_0", LayoutIds.activity_fill_info);
      sKeys.put("layout/activity_free_call_log_0", LayoutIds.activity_free_call_log);
      sKeys.put("layout/activity_new_user_say_hi_0", LayoutIds.activity_new_user_say_hi);
      sKeys.put("layout/activity_password_login_0", LayoutIds.activity_password_login);
      sKeys.put("layout/activity_pop_free_call_0", LayoutIds.activity_pop_free_call);
      sKeys.put("layout/activity_recharge_retention_0", LayoutIds.activity_recharge_retention);
      sKeys.put("layout/activity_sign_up_0", LayoutIds.activity_sign_up);
      sKeys.put("layout/activity_upi_web_0", LayoutIds.activity_upi_web);
      sKeys.put("layout/adapter_area_0", LayoutIds.adapter_area);
      sKeys.put("layout/adapter_recharge_recommend_0", LayoutIds.adapter_recharge_recommend);
      sKeys.put("layout/adapter_recommend_recharge_week_0", LayoutIds.adapter_recommend_recharge_week);
      sKeys.put("layout/adapter_room_country_filter_0", LayoutIds.adapter_room_country_filter);
      sKeys.put("layout/adapter_room_top_country_filter_0", LayoutIds.adapter_room_top_country_filter);
      sKeys.put("layout/adapter_userinfo_review_0", LayoutIds.adapter_userinfo_review);
      sKeys.put("layout/adapter_video_resource_0", LayoutIds.adapter_video_resource);
      sKeys.put("layout/area_section_header_0", LayoutIds.area_section_header);
      sKeys.put("layout/banner_free_call_0", LayoutIds.banner_free_call);
      sKeys.put("layout/dialog_call_game_0", LayoutIds.dialog_call_game);
      sKeys.put("layout/dialog_cancel_recommend_0", LayoutIds.dialog_cancel_recommend);
      sKeys.put("layout/dialog_chat_play_0", LayoutIds.dialog_chat_play);
      sKeys.put("layout/dialog_community_guidelines_0", LayoutIds.dialog_community_guidelines);
      sKeys.put("layout/dialog_fragment_welcome_0", LayoutIds.dialog_fragment_welcome);
      sKeys.put("layout/dialog_lucky_wheel_0", LayoutIds.dialog_lucky_wheel);
      sKeys.put("layout/dialog_room_audience_0", LayoutIds.dialog_room_audience);
      sKeys.put("layout/dialog_room_country_filter_0", LayoutIds.dialog_room_country_filter);
      sKeys.put("layout/dialog_room_gift_0", LayoutIds.dialog_room_gift);
      sKeys.put("layout/dialog_room_invite_0", LayoutIds.dialog_room_invite);
      sKeys.put("layout/dialog_voice_input_0", LayoutIds.dialog_voice_input);
      sKeys.put("layout/dialog_voice_user_info_0", LayoutIds.dialog_voice_user_info);
      sKeys.put("layout/float_fake_incoming_0", LayoutIds.float_fake_incoming);
      sKeys.put("layout/fragment_calls_0", LayoutIds.fragment_calls);
      sKeys.put("layout/fragment_fake_call_0", LayoutIds.fragment_fake_call);
      sKeys.put("layout/fragment_home_0", LayoutIds.fragment_home);
      sKeys.put("layout/fragment_sign_code_0", LayoutIds.fragment_sign_code);
      sKeys.put("layout/fragment_sign_password_0", LayoutIds.fragment_sign_password);
      sKeys.put("layout/fragment_sign_phone_0", LayoutIds.fragment_sign_phone);
      sKeys.put("layout/free_call_log_list_item_0", LayoutIds.free_call_log_list_item);
      sKeys.put("layout/home_background_banner_layout_0", LayoutIds.home_background_banner_layout);
      sKeys.put("layout/item_check_in_0", LayoutIds.item_check_in);
      sKeys.put("layout/item_header_records_0", LayoutIds.item_header_records);
      sKeys.put("layout/item_room_audience_0", LayoutIds.item_room_audience);
      sKeys.put("layout/item_say_hi_0", LayoutIds.item_say_hi);
      sKeys.put("layout/item_voice_chat_0", LayoutIds.item_voice_chat);
      sKeys.put("layout/item_voice_dice_0", LayoutIds.item_voice_dice);
      sKeys.put("layout/layout_unlock_view_0", LayoutIds.layout_unlock_view);
      sKeys.put("layout/layout_video_unlock_view_0", LayoutIds.layout_video_unlock_view);
      sKeys.put("layout/panel_reminder_gift_0", LayoutIds.panel_reminder_gift);
      sKeys.put("layout/view_already_sign_in_0", LayoutIds.view_already_sign_in);
      sKeys.put("layout/view_sign_in_0", LayoutIds.view_sign_in);
      // Last of the 141 keys. It maps to the layout whose local index is 141 and whose binding is
      // ViewSignInRulesBindingImpl.
      sKeys.put("layout/view_sign_in_rules_0", LayoutIds.view_sign_in_rules);
    }
  }
}
