/*
 * Builds named analytics events and hands each one to sendInBackground, and on first use starts a
 * one-time read of the Play install referrer. The referrer path is init, then
 * startReferrerConnection, then ReferrerStateListener, then saveReferrerDetails. The saved
 * firstInstall flag in ConfigManager stops later launches from opening the connection again. Each
 * track method fills an AnalyticsEvent with a fixed event name, an optional uid in sourceAuid, a
 * list of key/value linePoints and sometimes a priority, either directly or through
 * buildEventWithParams. The mutable state is referrerClient and the session timestamp used by
 * trackSessionStart.
 */
package analytics

import android.content.Context
import app.lifecycle.CoroutineLauncher
import app.model.Gift
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.star.moki.base.AppHolder
import com.star.moki.event.common.ConfigManager
import io.common.ext.CoroutineUtils

/**
 * Kotlin initializes this singleton the first time any member is touched. The init block therefore
 * runs on that first call, whichever tracker method it is.
 */
object AnalyticsTracker {
    /**
     * Assigned only by startReferrerConnection. It stays null when the referrer was already saved
     * on an earlier launch, and the listener treats null as "no connection to read from". It is
     * not reset after endConnection.
     */
    private var referrerClient: InstallReferrerClient? = null
    /**
     * Epoch milliseconds of the last session event that was actually sent. Zero means none has
     * been sent in this process, and that case bypasses the 30-second check.
     */
    private var lastSessionTime = 0L

    /**
     * The tracker itself, for the callers that reach it as `AnalyticsTracker.instance`.
     */
    val instance: AnalyticsTracker
        get() = this

    /**
     * Runs during object initialization, so AppHolder must already hold the Application by the
     * time this object is first referenced. A throw here would fail that first access.
     */
    init {
        startReferrerConnection(AppHolder.getApplication())
    }

    /**
     * Runs TbaReporter.fetchRemoteParams in the app-wide scope through CoroutineLauncher and
     * reduces its result to a Boolean. isBlock gets true only when the result equals the exact
     * string "when". Any other value, including null, gives false. A failure in the fetch goes to
     * onError instead, so a call ends in one of the two callbacks, not both.
     */
    fun queryBlockStatus(isBlock: (Boolean) -> Unit, onError: (Throwable) -> Unit) {
        CoroutineLauncher.launch(
            scope = CoroutineUtils.appScope,
            block = { TbaReporter.fetchRemoteParams() },
            onSuccess = { isBlock(it == "when") },
            onError = { e -> onError(e) }
        )
    }

    /**
     * Persists the referrer before reporting it. Once firstInstall is true in the shared config,
     * startReferrerConnection returns at its guard on every later launch, so the referrer is read
     * and reported once per saved config.
     */
    private fun saveReferrerDetails(referrerUrl: String, details: ReferrerDetails) {
        // The config is changed inside the updateConfig lambda. Both fields are set in the same
        // update, so the flag is not saved without the referrer string.
        ConfigManager.instance.updateConfig {
            apply {
                firstInstall = true
                installReferrer = referrerUrl
            }
        }
        // Called only after the config update returns. The report gets the raw URL plus the full
        // ReferrerDetails, which carries more than the URL.
        TbaReporter.reportInstallReferrer(referrerUrl, details)
    }

    /**
     * Opens a connection to the install referrer service. The result arrives later on
     * ReferrerStateListener, not as a return value. Nothing is read here; reading and closing
     * happen in the listener.
     */
    private fun startReferrerConnection(context: Context) {
        // This guard makes the whole referrer flow one-shot. After saveReferrerDetails has stored
        // firstInstall = true, the client is never built again.
        if (ConfigManager.getSharedConfig().firstInstall) return
        // The client is kept in the field because the listener class reads it back to fetch
        // details and to end the connection.
        referrerClient = InstallReferrerClient.newBuilder(context).build()

        // startConnection can throw a RuntimeException. Catching it here keeps the exception out
        // of the init block, so the first use of the tracker does not fail. The client stays
        // assigned, but no listener callback follows in that case.
        try {
            referrerClient?.startConnection(ReferrerStateListener())
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

    }

    /**
     * Receives the setup result for the connection started in startReferrerConnection. It reaches
     * the object's private members because it is nested inside the object.
     */
    private class ReferrerStateListener : InstallReferrerStateListener {
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            // Only an OK response with a live client proceeds. Every other response code is
            // dropped with no retry, and firstInstall stays false, so the next launch tries again.
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK && referrerClient != null) {
                // The read and the save run in a coroutine on the app-wide scope rather than
                // inside the listener callback. launchSafe is used for the launch.
                CoroutineUtils.launchSafe(CoroutineUtils.appScope) {
                    try {
                        // installReferrer is read once. A null result skips the save, and the
                        // finally block still closes the connection.
                        referrerClient?.installReferrer?.let { response ->
                            val referrerUrl = response.installReferrer
                            saveReferrerDetails(referrerUrl, response)
                        }
                    } finally {
                        // Runs whether the read and save succeed or throw, so the service
                        // connection is released after one attempt.
                        referrerClient?.endConnection()
                    }
                }
            }
        }

        /**
         * A service disconnect is ignored: there is no reconnect, and referrerClient keeps its old
         * value.
         */
        override fun onInstallReferrerServiceDisconnected() {}
    }

    // Builds an event for the given uid, skipping null params
    private fun buildEventWithParams(
        sourceAuid: String?,
        eventName: String,
        vararg params: Pair<String, Any>?
    ): AnalyticsEvent {
        // With params such as ("a" to 1, null), filterNotNull keeps only ("a" to 1). With no
        // params, the event gets an empty list. Priority is not passed on either path, so these
        // events use whatever default AnalyticsEvent declares.
        if (params.isNotEmpty()) {
            return AnalyticsEvent(eventName, sourceAuid, params.filterNotNull())
        }
        return AnalyticsEvent(eventName, sourceAuid, emptyList())
    }

    // Reports a session at most once every 30 seconds
    fun trackSessionStart() {
        val overMillis = System.currentTimeMillis()
        // Example: the last send at 100000 and now 120000 gives 20000 < 30000, so the call
        // returns. At 130000 the difference is exactly 30000, so it sends. If the wall clock moves
        // backwards, the difference goes negative and sends stay suppressed until the clock passes
        // the stored time.
        if (lastSessionTime > 0 && overMillis - lastSessionTime < 30000) return
        // The timestamp is updated only on a send. Suppressed calls do not push the window
        // forward, so a steady stream still reports about every 30 seconds.
        lastSessionTime = overMillis
        AnalyticsEvent(eventName = "session").sendInBackground()
    }

    /**
     * The optional charName is carried in the sourceAuid slot, and the call source goes under
     * "live_source".
     */
    fun trackFirstRechargePop(source: CallEventSource, charName: String? = null) {
        AnalyticsEvent(
            eventName = "azsl_first_recharge_pop",
            sourceAuid = charName,
            linePoints = listOf("live_source" to source.value),
        ).sendInBackground()
    }

    /**
     * This one and trackFirstRechargePermanent send no uid and no line points, but pass priority 1
     * explicitly.
     */
    fun trackFirstRechargePermanentClick() {
        AnalyticsEvent(
            eventName = "azsl_first_recharge_permanent_click",
            sourceAuid = null,
            priority = 1,
        ).sendInBackground()
    }

    fun trackFirstRechargePermanent() {
        AnalyticsEvent(
            eventName = "azsl_first_recharge_permanent",
            sourceAuid = null,
            priority = 1,
        ).sendInBackground()
    }

    /**
     * Sends two line points, the char type value and the recommend-type value. The latter is
     * stored under "live_source" even though it is a CallEndRecommendType rather than a
     * CallEventSource.
     */
    fun trackRechargePopNew(charName: String? = null, charType: CharType, eventSourceNew: CallEndRecommendType) {
        AnalyticsEvent(
            eventName = "azsl_recharge_pop_new",
            sourceAuid = charName,
            linePoints = listOf(
                "char_type" to charType.value,
                "live_source" to eventSourceNew.value
            ),
        ).sendInBackground()
    }

    /**
     * A bare event: only the name is set, and every other field keeps the AnalyticsEvent defaults.
     */
    fun trackAppOpen() {
        AnalyticsEvent(eventName = "azsl_app_open").sendInBackground()
    }

    /**
     * The pop, accept and refuse anchor-call events share this payload. The anchor uid is the
     * sourceAuid, the source is under "live_source", and "transfer" is 1 when transferred and 0
     * when not.
     */
    fun trackAnchorCallPop(source: CallEventSource, isTransferred: Boolean, anchorUid: String) {
        AnalyticsEvent(
            eventName = "azsl_anchor_call_pop",
            sourceAuid = anchorUid,
            linePoints = listOf(
                "live_source" to source.value,
                "transfer" to if (isTransferred) 1 else 0
            ),
        ).sendInBackground()
    }

    fun trackAnchorCallPopAccept(source: CallEventSource, isTransferred: Boolean, anchorUid: String) {
        AnalyticsEvent(
            eventName = "azsl_anchor_call_pop_accept",
            sourceAuid = anchorUid,
            linePoints = listOf(
                "live_source" to source.value,
                "transfer" to if (isTransferred) 1 else 0
            ),
        ).sendInBackground()
    }

    fun trackAnchorCallPopRefuse(source: CallEventSource, isTransferred: Boolean, anchorUid: String) {
        AnalyticsEvent(
            eventName = "azsl_anchor_call_pop_refuse",
            sourceAuid = anchorUid,
            linePoints = listOf(
                "live_source" to source.value,
                "transfer" to if (isTransferred) 1 else 0
            ),
        ).sendInBackground()
    }

    /**
     * The me-page, home-tab and login click trackers below take no arguments and send only their
     * event name.
     */
    fun trackMeButton() {
        AnalyticsEvent(eventName = "azsl_me_button").sendInBackground()
    }

    fun trackMeWallet() {
        AnalyticsEvent(eventName = "azsl_me_wallet").sendInBackground()
    }

    fun trackMeVip() {
        AnalyticsEvent(eventName = "azsl_me_vip").sendInBackground()
    }

    fun trackMeVipCheck() {
        AnalyticsEvent(eventName = "azsl_me_vip_check").sendInBackground()
    }

    fun trackMeFollowList() {
        AnalyticsEvent(eventName = "azsl_me_followlist").sendInBackground()
    }

    fun trackMeFansList() {
        AnalyticsEvent(eventName = "azsl_me_fanslist").sendInBackground()
    }

    fun trackMeEditProfile() {
        AnalyticsEvent(eventName = "azsl_me_edit_profile").sendInBackground()
    }

    fun trackHomePageClick() {
        AnalyticsEvent(eventName = "azsl_home_page_click").sendInBackground()
    }

    fun trackHomePageRecommendClick() {
        AnalyticsEvent(eventName = "azsl_home_page_recommend_click").sendInBackground()
    }

    fun trackHomePageNewClick() {
        AnalyticsEvent(eventName = "azsl_home_page_new_click").sendInBackground()
    }

    fun trackGoogleLoginClick() {
        AnalyticsEvent(eventName = "azsl_google_login_click").sendInBackground()
    }

    fun trackQuickLoginClick() {
        AnalyticsEvent(eventName = "azsl_quick_login_click").sendInBackground()
    }

    /**
     * "istm" holds the epoch milliseconds at the moment this method runs, not when the event is
     * finally sent.
     */
    fun trackAppRegisterSuccess() {
        AnalyticsEvent(
            eventName = "azsl_app_register_success",
            linePoints = listOf("istm" to System.currentTimeMillis()),
        ).sendInBackground()
    }

    /**
     * The duration is sent unchanged under "stay". No unit conversion or bounds check happens
     * here, so callers must pass milliseconds.
     */
    fun trackAppExchange(durationMs: Long) {
        AnalyticsEvent(
            eventName = "azsl_app_exchange",
            linePoints = listOf("stay" to durationMs)
        ).sendInBackground()
    }

    /**
     * Unlike trackHomeNewCardExposure, there is no empty check. An empty anchorUid is still sent,
     * with priority 1000.
     */
    fun trackHomeHotCardExposure(anchorUid: String) {
        AnalyticsEvent(
            eventName = "azsl_home_hot_card_exposure",
            sourceAuid = anchorUid,
            priority = 1000,
        ).sendInBackground()
    }

    fun trackHomeHotCardClick(sourceAuid: String?) {
        // Null or empty uids are dropped before any event is built. The same guard is used by the
        // other home card and video click trackers below.
        if (sourceAuid.isNullOrEmpty()) return
        buildEventWithParams(sourceAuid, "azsl_home_hot_card_click").sendInBackground()
    }

    fun trackHomeHotVideoClick(sourceAuid: String?) {
        if (sourceAuid.isNullOrEmpty()) return
        buildEventWithParams(sourceAuid, "azsl_home_hot_video_click").sendInBackground()
    }

    /**
     * Same shape as the hot card exposure (priority 1000), but it skips null or empty uids first.
     */
    fun trackHomeNewCardExposure(sourceAuid: String?) {
        if (sourceAuid.isNullOrEmpty()) return
        AnalyticsEvent(
            eventName = "azsl_home_new_card_exposure",
            sourceAuid = sourceAuid,
            priority = 1000,
        ).sendInBackground()
    }

    fun trackHomeNewCardClick(sourceAuid: String?) {
        if (sourceAuid.isNullOrEmpty()) return
        buildEventWithParams(sourceAuid, "azsl_home_new_card_click").sendInBackground()
    }

    fun trackHomeNewVideoClick(sourceAuid: String?) {
        if (sourceAuid.isNullOrEmpty()) return
        buildEventWithParams(sourceAuid, "azsl_home_new_video_click").sendInBackground()
    }

    fun trackImTab() {
        AnalyticsEvent(eventName = "azsl_im_tab").sendInBackground()
    }

    /**
     * The IM trackers from here on build their event through buildEventWithParams with only the
     * uid, so each carries an empty line-point list and the default priority.
     */
    fun trackImTopBarClick(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_im_top_bar_click").sendInBackground()
    }

    fun trackImTopBarPop(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_im_top_bar_pop").sendInBackground()
    }

    fun trackImInviteMess(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_im_invite_mess").sendInBackground()
    }

    fun trackImInviteMessClick(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_im_invite_mess_click").sendInBackground()
    }

    fun trackImBoxClick(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_im_box_click").sendInBackground()
    }

    fun trackImMessSendClick(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_im_mess_send_click").sendInBackground()
    }

    fun trackImMessPhotoClick(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_im_mess_photo_click").sendInBackground()
    }

    fun trackImMessEmojiClick(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_im_mess_emoji_click").sendInBackground()
    }

    fun trackImMessVideoClick(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_im_mess_video_click").sendInBackground()
    }

    fun trackImMessGiftClick(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_im_mess_gift_click").sendInBackground()
    }

    fun trackImQuick(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_im_quick").sendInBackground()
    }

    fun trackImQuickClick(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_im_quick_click").sendInBackground()
    }

    fun trackImFollowMessBack(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_im_follow_mess_back").sendInBackground()
    }

    /**
     * No uid is attached, unlike the neighbouring IM trackers.
     */
    fun trackImCoinsClick() {
        AnalyticsEvent(eventName = "azsl_im_coins_click").sendInBackground()
    }

    fun trackImMessBack(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_im_mess_back").sendInBackground()
    }

    fun trackImBackGuid(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_im_back_guid").sendInBackground()
    }

    fun trackImBackGuidClick(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_im_back_guid_click").sendInBackground()
    }

    /**
     * Profile view carries the call source. The follow, message and video clicks below carry only
     * the uid.
     */
    fun trackProfileView(source: CallEventSource, anchorUid: String) {
        AnalyticsEvent(
            eventName = "azsl_profile_view",
            sourceAuid = anchorUid,
            linePoints = listOf("live_source" to source.value)
        ).sendInBackground()
    }

    fun trackProfileFollowClick(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_profile_follow_click").sendInBackground()
    }

    fun trackProfileMessClick(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_profile_mess_click").sendInBackground()
    }

    fun trackProfileVideoClick(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_profile_video_click").sendInBackground()
    }

    /**
     * Built directly rather than through buildEventWithParams. The like, like-cancel and like-pop
     * trackers leave line points at the constructor default.
     */
    fun trackProfileLike(anchorUid: String) {
        AnalyticsEvent(eventName = "azsl_profile_like", sourceAuid = anchorUid).sendInBackground()
    }

    fun trackFollowClick(anchorUid: String, source: CallEventSource) {
        AnalyticsEvent(
            eventName = "azsl_follow_click",
            sourceAuid = anchorUid,
            linePoints = listOf("live_source" to source.value),
        ).sendInBackground()
    }

    fun trackProfileLikeCancel(anchorUid: String) {
        AnalyticsEvent(eventName = "azsl_profile_like_cancel", sourceAuid = anchorUid).sendInBackground()
    }

    /**
     * These like-pop trackers accept a null uid and pass it through unchecked.
     */
    fun trackProfileLikePop(anchorUid: String?) {
        AnalyticsEvent(eventName = "azsl_profile_like_pop", sourceAuid = anchorUid).sendInBackground()
    }

    fun trackProfileLikePopFollow(anchorUid: String?) {
        AnalyticsEvent(
            eventName = "azsl_profile_like_pop_follow",
            sourceAuid = anchorUid,
        ).sendInBackground()
    }

    fun trackProfileLikePopMess(anchorUid: String?) {
        AnalyticsEvent(eventName = "azsl_profile_like_pop_mess", sourceAuid = anchorUid).sendInBackground()
    }

    fun trackProfileLikePopVideo(anchorUid: String?) {
        AnalyticsEvent(eventName = "azsl_profile_like_pop_video", sourceAuid = anchorUid).sendInBackground()
    }

    /**
     * The hot-recommend trackers take no input and attach no uid.
     */
    fun trackHotRecomHi() {
        AnalyticsEvent(eventName = "azsl_hot_recom_hi").sendInBackground()
    }

    fun trackHotRecomCancel() {
        AnalyticsEvent(eventName = "azsl_hot_recom_cancel").sendInBackground()
    }

    fun trackHotRecomPop() {
        AnalyticsEvent(eventName = "azsl_hot_recom_pop").sendInBackground()
    }

    /**
     * The VIP check trackers and trackVipPop send only the call source. No uid is attached.
     */
    fun trackVipCheckClick(source: CallEventSource) {
        AnalyticsEvent(
            eventName = "azsl_vip_check_click",
            linePoints = listOf(
                "live_source" to source.value
            ),
        ).sendInBackground()
    }

    fun trackVipCheckPop(source: CallEventSource) {
        AnalyticsEvent(
            eventName = "azsl_vip_check_pop",
            linePoints = listOf(
                "live_source" to source.value
            ),
        ).sendInBackground()
    }

    fun trackVipCheckSuccess(source: CallEventSource) {
        AnalyticsEvent(
            eventName = "azsl_vip_check_success",
            linePoints = listOf(
                "live_source" to source.value
            ),
        ).sendInBackground()
    }

    fun trackVipPop(source: CallEventSource) {
        AnalyticsEvent(
            eventName = "azsl_vip_pop",
            linePoints = listOf(
                "live_source" to source.value
            ),
        ).sendInBackground()
    }

    /**
     * The typed-message and quick-message trackers pair the anchor uid with the call source under
     * "live_source".
     */
    fun trackTypeMessSend(anchorUid: String, source: CallEventSource) {
        AnalyticsEvent(
            eventName = "azsl_type_mess_send",
            sourceAuid = anchorUid,
            linePoints = listOf(
                "live_source" to source.value
            ),
        ).sendInBackground()
    }

    fun trackTypeQuickMessSend(anchorUid: String, source: CallEventSource) {
        AnalyticsEvent(
            eventName = "azsl_type_quick_mess_send",
            sourceAuid = anchorUid,
            linePoints = listOf(
                "live_source" to source.value

            ),
        ).sendInBackground()
    }

    /**
     * The virtual-call trackers pass one "live_source" pair through the vararg, so
     * buildEventWithParams takes its non-empty branch and keeps that single pair.
     */
    fun trackVirtualCallPop(source: CallEventSource, anchorUid: String) {
        buildEventWithParams(
            anchorUid,
            "azsl_virtual_call_pop",
            "live_source" to source.value
        ).sendInBackground()
    }

    fun trackVirtualCallPopAccept(source: CallEventSource, anchorUid: String) {
        buildEventWithParams(
            anchorUid,
            "azsl_virtual_call_pop_accept",
            "live_source" to source.value
        ).sendInBackground()
    }

    fun trackVirtualCallPopAcceptWait(source: CallEventSource, anchorUid: String) {
        buildEventWithParams(
            anchorUid,
            "azsl_virtual_call_pop_accept_wait",
            "live_source" to source.value
        ).sendInBackground()
    }

    fun trackVirtualCallPopRefuse(source: CallEventSource, anchorUid: String) {
        buildEventWithParams(
            anchorUid,
            "azsl_virtual_call_pop_refuse",
            "live_source" to source.value
        ).sendInBackground()
    }

    fun trackVirtualCallPopAcceptWaitCancel(source: CallEventSource, anchorUid: String) {
        buildEventWithParams(
            anchorUid,
            "azsl_virtual_call_pop_accept_wait_cancel",
            "live_source" to source.value
        ).sendInBackground()
    }

    /**
     * The quick video trackers send only the uid, with no line points.
     */
    fun trackVideoQuick(anchorUid: String) {
        buildEventWithParams(
            anchorUid, "azsl_video_quick"
        ).sendInBackground()
    }

    fun trackVideoQuickClick(anchorUid: String) {
        buildEventWithParams(
            anchorUid, "azsl_video_quick_click"
        ).sendInBackground()
    }

    /**
     * The match home-screen trackers take no arguments and send just their event name.
     */
    fun trackMatchTabClick() {
        AnalyticsEvent(eventName = "azsl_match_tab_click").sendInBackground()
    }

    fun trackMatchStartClick() {
        AnalyticsEvent(eventName = "azsl_match_start_click").sendInBackground()
    }

    fun trackFreeMatchGuideClick() {
        AnalyticsEvent(eventName = "azsl_free_match_guide_click").sendInBackground()
    }

    fun trackMatchRecordClick() {
        AnalyticsEvent(eventName = "azsl_match_record_click").sendInBackground()
    }

    /**
     * A nullable uid goes straight to buildEventWithParams with no empty check, so a null uid
     * still produces an event.
     */
    fun trackImDetailGuidFollow(sourceAuid: String?) {
        buildEventWithParams(sourceAuid, "azsl_im_detail_guid_follow").sendInBackground()
    }

    /**
     * The paid-call-end trackers all share one shape: a non-null anchor uid, no line points and
     * the default priority.
     */
    fun trackPaidCallEndRecomFollow(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_paid_call_end_recom_follow").sendInBackground()
    }

    fun trackPaidCallEndRetry(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_paid_call_end_retry").sendInBackground()
    }

    fun trackPaidCallEndMess(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_paid_call_end_mess").sendInBackground()
    }

    fun trackPaidCallEndRecomPop(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_paid_call_end_recom_pop").sendInBackground()
    }

    fun trackPaidCallEndRecomVideo(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_paid_call_end_recom_video").sendInBackground()
    }

    fun trackPaidCallEndRecomClose(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_paid_call_end_recom_close").sendInBackground()
    }

    fun trackPaidCallEndPop(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_paid_call_end_pop").sendInBackground()
    }

    /**
     * The uid defaults to null, so a caller can log this event without naming a user.
     */
    fun trackImLikeMe(sourceAuid: String? = null) {
        AnalyticsEvent(eventName = "azsl_im_like_me", sourceAuid = sourceAuid).sendInBackground()
    }

    fun trackImLikeMeList(sourceAuid: String?) {
        AnalyticsEvent(eventName = "azsl_im_like_me_list", sourceAuid = sourceAuid).sendInBackground()
    }

    fun trackImLikeMeBarPop(sourceAuid: String?) {
        AnalyticsEvent(
            eventName = "azsl_im_like_me_bar_pop",
            sourceAuid = sourceAuid,
        ).sendInBackground()
    }

    fun trackImLikeMeBarClick(sourceAuid: String?) {
        AnalyticsEvent(
            eventName = "azsl_im_like_me_bar_click",
            sourceAuid = sourceAuid,
        ).sendInBackground()
    }

    /**
     * The user-call trackers below use the same payload as the anchor-call ones: the anchor uid,
     * "live_source", and "transfer" encoded as 1 or 0.
     */
    fun trackUserCallWaitPage(source: CallEventSource, isTransferred: Boolean, anchorUid: String) {
        AnalyticsEvent(
            eventName = "azsl_user_call_wait_page",
            sourceAuid = anchorUid,
            linePoints = listOf(
                "live_source" to source.value,
                "transfer" to if (isTransferred) 1 else 0
            ),
        ).sendInBackground()
    }

    fun trackUserCallFollow(source: CallEventSource, isTransferred: Boolean, anchorUid: String) {
        AnalyticsEvent(
            eventName = "azsl_user_call_follow",
            sourceAuid = anchorUid,
            linePoints = listOf(
                "live_source" to source.value,
                "transfer" to if (isTransferred) 1 else 0
            ),
        ).sendInBackground()
    }

    fun trackUserCallOn(source: CallEventSource, isTransferred: Boolean, anchorUid: String) {
        AnalyticsEvent(
            eventName = "azsl_user_call_on",
            sourceAuid = anchorUid,
            linePoints = listOf(
                "live_source" to source.value,
                "transfer" to if (isTransferred) 1 else 0
            ),
        ).sendInBackground()
    }

    fun trackUserCallHiClick(source: CallEventSource, isTransferred: Boolean, anchorUid: String) {
        AnalyticsEvent(
            eventName = "azsl_user_call_hi_click",
            sourceAuid = anchorUid,
            linePoints = listOf(
                "live_source" to source.value,
                "transfer" to if (isTransferred) 1 else 0
            ),
        ).sendInBackground()
    }

    fun trackUserCallWaitPageCancel(source: CallEventSource, isTransferred: Boolean, anchorUid: String) {
        AnalyticsEvent(
            eventName = "azsl_user_call_wait_page_cancel",
            sourceAuid = anchorUid,
            linePoints = listOf(
                "live_source" to source.value,
                "transfer" to if (isTransferred) 1 else 0
            ),
        ).sendInBackground()
    }

    fun trackUserCallCoins(source: CallEventSource, isTransferred: Boolean, anchorUid: String) {
        AnalyticsEvent(
            eventName = "azsl_user_call_coins",
            sourceAuid = anchorUid,
            linePoints = listOf(
                "live_source" to source.value,
                "transfer" to if (isTransferred) 1 else 0
            ),
        ).sendInBackground()
    }

    /**
     * Adds "paid_duration" as the Int given, after the shared source and transfer pair. It is not
     * scaled or checked here.
     */
    fun trackUserCallCancel(source: CallEventSource, isTransferred: Boolean, anchorUid: String, paidDuration: Int) {
        AnalyticsEvent(
            eventName = "azsl_user_call_cancel",
            sourceAuid = anchorUid,
            linePoints = listOf(
                "live_source" to source.value,
                "transfer" to if (isTransferred) 1 else 0,
                "paid_duration" to paidDuration
            ),
        ).sendInBackground()
    }

    fun trackUserCallGiftClick(source: CallEventSource, isTransferred: Boolean, anchorUid: String) {
        AnalyticsEvent(
            eventName = "azsl_user_call_gift_click",
            sourceAuid = anchorUid,
            linePoints = listOf(
                "live_source" to source.value,
                "transfer" to if (isTransferred) 1 else 0
            ),
        ).sendInBackground()
    }

    fun trackUserCallGiftPop(source: CallEventSource, isTransferred: Boolean, anchorUid: String) {
        AnalyticsEvent(
            eventName = "azsl_user_call_gift_pop",
            sourceAuid = anchorUid,
            linePoints = listOf(
                "live_source" to source.value,
                "transfer" to if (isTransferred) 1 else 0
            ),
        ).sendInBackground()
    }

    /**
     * Gift name and coins arrive as Strings and are stored without change. The event name string
     * is sent exactly as written, so any consumer must match that spelling.
     */
    fun trackUserCallGiftPopClick(source: CallEventSource, isTransferred: Boolean, anchorUid: String, giftName: String, giftCoins: String) {
        AnalyticsEvent(
            eventName = "azsl_user_call_gift_pop_cilck",
            sourceAuid = anchorUid,
            linePoints = listOf(
                "live_source" to source.value,
                "transfer" to if (isTransferred) 1 else 0,
                "gift_name" to giftName,
                "gift_coins" to giftCoins
            ),
        ).sendInBackground()
    }

    /**
     * The follow trackers for call end, wait page and chat each take a nullable uid and build the
     * event directly, with no line points.
     */
    fun trackPaidCallEndFollow(sourceAuid: String?) {
        AnalyticsEvent(eventName = "azsl_paid_call_end_follow", sourceAuid = sourceAuid).sendInBackground()
    }

    fun trackFreeCallEndFollow(sourceAuid: String?) {
        AnalyticsEvent(eventName = "azsl_free_call_end_follow", sourceAuid = sourceAuid).sendInBackground()
    }

    fun trackPaidCallWaitPageFollow(sourceAuid: String?) {
        AnalyticsEvent(eventName = "azsl_paid_call_wait_page_follow", sourceAuid = sourceAuid).sendInBackground()
    }

    fun trackFreeCallWaitPageFollow(sourceAuid: String?) {
        AnalyticsEvent(eventName = "azsl_free_call_wait_page_follow", sourceAuid = sourceAuid).sendInBackground()
    }

    fun trackPaidCallChatFollow(sourceAuid: String?) {
        AnalyticsEvent(eventName = "azsl_paid_call_chat_follow", sourceAuid = sourceAuid).sendInBackground()
    }

    fun trackFreeCallChatFollow(sourceAuid: String?) {
        AnalyticsEvent(eventName = "azsl_free_call_chat_follow", sourceAuid = sourceAuid).sendInBackground()
    }

    /**
     * Routed through buildEventWithParams with no params, so a null uid is kept and an empty list
     * is sent.
     */
    fun trackImCalllogListFollow(sourceAuid: String?) {
        buildEventWithParams(sourceAuid, "azsl_im_calllog_list_follow").sendInBackground()
    }

    fun trackImGiftPop(sourceAuid: String?) {
        buildEventWithParams(sourceAuid, "azsl_im_gift_pop").sendInBackground()
    }

    /**
     * A null gift name is replaced by an empty string, so "gift_name" is always present. The coin
     * value is passed as the Gift holds it.
     */
    fun trackImGiftPopClick(gift: Gift, sourceAuid: String?) {
        buildEventWithParams(
            sourceAuid,
            "azsl_im_gift_pop_cilck",
            "gift_name" to (gift.name ?: ""),
            "gift_coins" to gift.coin
        ).sendInBackground()
    }

    /**
     * The gift box, gift get, friend request and gift send trackers take a non-null anchor uid and
     * send no line points.
     */
    fun trackImGiftBox(anchorUid: String) {
        buildEventWithParams(
            anchorUid, "azsl_im_gift_box"
        ).sendInBackground()
    }

    fun trackImGiftBoxClick(anchorUid: String) {
        buildEventWithParams(
            anchorUid, "azsl_im_gift_box_click"
        ).sendInBackground()
    }

    fun trackImGiftGet(anchorUid: String) {
        buildEventWithParams(
            anchorUid, "azsl_im_gift_get"
        ).sendInBackground()
    }

    fun trackImFriendRequest(anchorUid: String) {
        buildEventWithParams(
            anchorUid, "azsl_im_friend_request"
        ).sendInBackground()
    }

    fun trackImFriendRequestFollow(anchorUid: String) {
        buildEventWithParams(
            anchorUid, "azsl_im_friend_request_follow"
        ).sendInBackground()
    }

    fun trackImGiftSend(anchorUid: String) {
        buildEventWithParams(
            anchorUid, "azsl_im_gift_send"
        ).sendInBackground()
    }

    /**
     * The gift guide pop accepts a nullable uid, and the click variant below adds the gift name
     * and coin pair.
     */
    fun trackImGiftGuidPop(sourceAuid: String?) {
        buildEventWithParams(sourceAuid, "azsl_im_gift_guid_pop").sendInBackground()
    }

    /**
     * Uses the same gift mapping as trackImGiftPopClick: a null name becomes "" and the coin is
     * passed as stored.
     */
    fun trackImGiftGuidClick(gift: Gift, sourceAuid: String?) {
        buildEventWithParams(
            sourceAuid,
            "azsl_im_gift_guid_click",
            "gift_name" to (gift.name ?: ""),
            "gift_coins" to gift.coin
        ).sendInBackground()
    }

    /**
     * The paid-call gift guide trackers send only the nullable uid through the helper.
     */
    fun trackPaidCallGiftGuid(sourceAuid: String?) {
        buildEventWithParams(sourceAuid, "azsl_paid_call_gift_guid").sendInBackground()
    }

    fun trackPaidCallGiftGuidClick(sourceAuid: String?) {
        buildEventWithParams(sourceAuid, "azsl_paid_call_gift_guid_click").sendInBackground()
    }

    /**
     * The match follow trackers accept a nullable uid and attach no line points.
     */
    fun trackMatchRecordListFollow(sourceAuid: String?) {
        buildEventWithParams(sourceAuid, "azsl_match_record_list_follow").sendInBackground()
    }

    fun trackMatchFollowGuidClick(sourceAuid: String?) {
        buildEventWithParams(sourceAuid, "azsl_match_follow_guid_click").sendInBackground()
    }

    fun trackMatchFollowGuidPop(sourceAuid: String?) {
        buildEventWithParams(sourceAuid, "azsl_match_follow_guid_pop").sendInBackground()
    }

    fun trackMatchChatFollow(sourceAuid: String?) {
        buildEventWithParams(sourceAuid, "azsl_match_chat_follow").sendInBackground()
    }

    fun trackMatchSuccessFollow(sourceAuid: String?) {
        buildEventWithParams(sourceAuid, "azsl_match_success_follow").sendInBackground()
    }

    /**
     * The free-call end and close events report the duration as the Int given, under
     * "free_call_duration".
     */
    fun trackFreeCallVideoPlayEnd(anchorUid: String, freeCallDuration: Int) {
        AnalyticsEvent(
            eventName = "azsl_free_call_video_play_end",
            sourceAuid = anchorUid,
            linePoints = listOf("free_call_duration" to freeCallDuration)
        ).sendInBackground()
    }

    fun trackFreeCallClose(anchorUid: String, freeCallDuration: Int) {
        AnalyticsEvent(
            eventName = "azsl_free_call_close",
            sourceAuid = anchorUid,
            linePoints = listOf("free_call_duration" to freeCallDuration)
        ).sendInBackground()
    }

    /**
     * The free-call end and busy-recommend trackers send only the anchor uid.
     */
    fun trackFreeCallEndPop(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_free_call_end_pop").sendInBackground()
    }

    fun trackFreeCallEndRetry(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_free_call_end_retry").sendInBackground()
    }

    fun trackFreeCallEndMess(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_free_call_end_mess").sendInBackground()
    }

    fun trackBusyRecomdPop(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_busy_recomd_pop").sendInBackground()
    }

    fun trackBusyRecomdCall(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_busy_recomd_call").sendInBackground()
    }

    /**
     * The match chat trackers send only the anchor uid, with the default priority.
     */
    fun trackMatchChatEndNext(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_match_chat_end_next").sendInBackground()
    }

    fun trackMatchChatEndPop(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_match_chat_end_pop").sendInBackground()
    }

    fun trackMatchChatMess(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_match_chat_mess").sendInBackground()
    }

    fun trackMatchChatClose(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_match_chat_close").sendInBackground()
    }

    /**
     * These match screen clicks take no uid.
     */
    fun trackMatchCountryClick() {
        AnalyticsEvent(eventName = "azsl_match_country_click").sendInBackground()
    }

    fun trackMatchCoinsClick() {
        AnalyticsEvent(eventName = "azsl_match_coins_click").sendInBackground()
    }

    fun trackMatchHomeVipClick() {
        AnalyticsEvent(eventName = "azsl_match_home_vip_click").sendInBackground()
    }

    /**
     * Example: totalTimes 5, onceTimes 2 and isFree true give the line points total 5, once 2 and
     * "is_free" 1.
     */
    fun trackMatchWaitPage(totalTimes: Int, onceTimes: Int, isFree: Boolean) {
        AnalyticsEvent(
            eventName = "azsl_match_wait_page",
            linePoints = listOf(
                "match_times_total" to totalTimes,
                "match_times_once" to onceTimes,
                "is_free" to if (isFree) 1 else 0
            )
        ).sendInBackground()
    }

    /**
     * A single param makes buildEventWithParams keep the one "match_wait_duration" pair, with the
     * uid as sourceAuid.
     */
    fun trackMatchSuccessPagePop(anchorUid: String, matchWaitDuration: Int) {
        buildEventWithParams(
            anchorUid, "azsl_match_success_page_pop", "match_wait_duration" to matchWaitDuration
        ).sendInBackground()
    }

    fun trackMatchSuccessPageAccept(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_match_success_page_accept").sendInBackground()
    }

    /**
     * Built directly with "match_duration" as the only line point, taken unchanged from the
     * caller.
     */
    fun trackMatchSuccessPageClose(anchorUid: String, matchDuration: Int) {
        AnalyticsEvent(
            eventName = "azsl_match_success_page_close",
            sourceAuid = anchorUid,
            linePoints = listOf("match_duration" to matchDuration)
        ).sendInBackground()
    }

    /**
     * The match stay trackers send only the anchor uid.
     */
    fun trackMatchStayPop(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_match_stay_pop").sendInBackground()
    }

    fun trackMatchStayConfirm(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_match_stay_confirm").sendInBackground()
    }

    fun trackMatchStayCancel(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_match_stay_cancel").sendInBackground()
    }

    /**
     * Carries the wait time under "match_wait_duration", the same key trackMatchSuccessPagePop
     * uses.
     */
    fun trackMatchChatPage(anchorUid: String, matchWaitDuration: Int) {
        buildEventWithParams(
            anchorUid, "azsl_match_chat_page", "match_wait_duration" to matchWaitDuration
        ).sendInBackground()
    }

    /**
     * The paid-call stay pop, confirm and cancel events share one shape: the uid only, with no
     * line points.
     */
    fun trackPaidCallStayPop(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_paid_call_stay_pop").sendInBackground()
    }

    fun trackPaidCallStayConfirm(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_paid_call_stay_confirm").sendInBackground()
    }

    fun trackPaidCallStayCancel(anchorUid: String) {
        buildEventWithParams(anchorUid, "azsl_paid_call_stay_cancel").sendInBackground()
    }
}
