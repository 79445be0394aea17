package analytics

/**
 * The finer source of a recharge, VIP or call page (the screens' "eventSourceNew"). Screens put its
 * name into intent extras (read back with valueOf); value is what the analytics events send as
 * live_source.
 */
enum class CallEndRecommendType(val value: String) {
    CallEndCall("call_end_call"),
    CallEndRecharge("call_end_recharge"),
    CallEndRecommend("call_end_recommend"),
    FakeCallAnswer("fake_call_answer"),
    FansCall("fans_call"),
    FollowCall("follow_call"),
    HistoryCall("history_call"),
    IMRecharge("im_recharge"),
    IMVip("im_vip"),
    ImIMUnlockMes("im_im_unlock_mes"),
    InCallGift("in_call_gift"),
    InCallRecharge("in_call_recharge"),
    InIMCall("in_im_call"),
    InIMGift("in_im_gift"),
    InMatchGift("in_match_gift"),
    InMatchRecharge("in_match_recharge"),
    LikeCall("like_call"),
    ListCoinIcon("list_coin_icon"),
    ListMatch("list_match"),
    ListRecharge("list_recharge"),
    ListVip("list_vip"),
    MatchEndCall("match_end_call"),
    MatchEndRecharge("match_end_recharge"),
    MatchMatch("match_match"),
    MatchRecharge("match_recharge"),
    MeVipCheckIn("me_vip_check_in"),
    Other("other"),
    ProfileCall("profile_call"),
    TrueCallAnswer("true_call_answer");
}
