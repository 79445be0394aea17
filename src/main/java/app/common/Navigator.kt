/*
 * Starts the app's screens from anywhere by passing the application context and a bundle of named
 * extras to ActivityUtils.startActivity, so each target activity must read the same keys. Most
 * methods just forward their arguments. Enum sources travel as name strings, so a null source
 * becomes a null extra. The call helpers first build a CallInfo, taking the caller from UserInfo
 * through UserRepository.toCaller. Some launches are skipped while call screens are already open.
 * buildDatePicker is the one method that returns a view instead of starting an activity.
 */
package app.common

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import analytics.CallEndRecommendType
import analytics.CallEventSource
import app.model.CallSource
import app.model.CodeType
import app.model.VipPrivilege
import call.CallManager
import com.star.moki.R
import com.star.moki.activity.CheckInActivity
import com.star.moki.activity.EditProfileActivity
import com.star.moki.activity.FirstRechargeActivity2
import com.star.moki.activity.FollowFansActivity
import com.star.moki.activity.HomeActivity
import com.star.moki.activity.MultiLoginActivity
import com.star.moki.activity.MyCoinsActivity
import com.star.moki.activity.PreviewVideoActivity
import com.star.moki.activity.QRCodeActivity
import com.star.moki.activity.RechargeBottomActivity
import com.star.moki.activity.ReportUserActivity
import com.star.moki.activity.SettingActivity
import com.star.moki.activity.UserInfoV2Activity
import com.star.moki.activity.VipChargeActivity
import com.star.moki.activity.WebActivity
import com.star.moki.base.AppHolder
import com.star.moki.call.activity.CallEndActivity
import com.star.moki.call.activity.CallEndRecommendActivity
import com.star.moki.call.activity.CallFakeActivity
import com.star.moki.call.activity.CallPhoneActivity
import com.star.moki.chat.ChatActivityV2
import com.star.moki.database.UserRepository
import com.star.moki.database.bean.UserInfo
import com.star.moki.model.CallInfo
import io.common.base.ActivityStack
import io.common.ext.ActivityUtils
import io.common.ext.getAge
import io.rong.common.FileUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import java.util.Date

/**
 * Navigation impl.
 */
object Navigator {

    fun showPreviewVideo(videoUri: Uri?, videoName: String, messageId: Int, width: Int = 0, height: Int = 0) {
        // isLocal is true only for a non-null uri whose file exists; a null uri is still sent, as
        // the string "null".
        var isLocal = videoUri != null && FileUtils.isFileExistsWithUri(AppHolder.getApplication(), videoUri)
        if (isLocal) {
            videoUri.toString()
        }

        ActivityUtils.startActivity(
            AppHolder.getApplication(), PreviewVideoActivity::class, bundleOf(
                "messageId" to messageId,
                "name" to videoName,
                "uri" to videoUri.toString(),
                "isLocal" to isLocal
            )
        )
    }

    fun openUserInfo(uid: String?, eventSource: CallEventSource?) {
        // Null or empty ids start nothing; a null event source is sent as an empty string rather
        // than a null extra.
        if (uid.isNullOrEmpty()) return
        ActivityUtils.startActivity(
            AppHolder.getApplication(), UserInfoV2Activity::class, bundleOf("userID" to uid, "source" to (eventSource?.name
                ?: ""))
        )
    }

    fun openQrCode(data: String, logo: String) {
        ActivityUtils.startActivity(
            AppHolder.getApplication(), QRCodeActivity::class, bundleOf(
                "data" to data,
                "logo" to logo
            )
        )
    }

    fun openMyCoins(eventSource: CallEventSource, eventSourceNew: CallEndRecommendType) {
        ActivityUtils.startActivity(
            AppHolder.getApplication(), MyCoinsActivity::class, bundleOf(
                "eventSource" to eventSource.name,
                "eventSourceNew" to eventSourceNew.name
            )
        )
    }

    /**
     * uid defaults to null, and a null top gives a null eventSource extra, so the recharge screen
     * must accept both being absent.
     */
    fun openRechargeBottom(uid: String? = null, top: CallEventSource?, eventSourceNew: CallEndRecommendType) {
        ActivityUtils.startActivity(
            AppHolder.getApplication(), RechargeBottomActivity::class, bundleOf(
                "uid" to uid,
                "eventSource" to top?.name,
                "eventSourceNew" to eventSourceNew.name
            )
        )
    }

    /** openRechargeBottom with no uid. */
    fun openRechargeBottomDefaults(source: CallEventSource?, callEndRecommendType: CallEndRecommendType) =
        openRechargeBottom(top = source, eventSourceNew = callEndRecommendType)

    fun openReportUser(userId: String, type: String) {
        ActivityUtils.startActivity(
            AppHolder.getApplication(), ReportUserActivity::class, bundleOf(
                "userId" to userId,
                "type" to type
            )
        )
    }

    fun openSettings() {
        ActivityUtils.startActivity(AppHolder.getApplication(), SettingActivity::class)
    }

    /**
     * When no privilege is given the screen opens on VipPrivilege.FreeMatch; the enum itself goes
     * in the bundle, not its name.
     */
    fun openVipCharge(
        uid: String? = null,
        top: CallEventSource?,
        eventSourceNew: CallEndRecommendType,
        vipPrivilege: VipPrivilege = VipPrivilege.FreeMatch
    ) {
        ActivityUtils.startActivity(
            AppHolder.getApplication(), VipChargeActivity::class, bundleOf(
                "privilege" to vipPrivilege,
                "uid" to uid,
                "eventSource" to top?.name,
                "eventSourceNew" to eventSourceNew.name
            )
        )
    }

    /**
     * All three extras are always present; unset ones arrive as empty strings, not null.
     */
    fun openWeb(title: String = "", url: String = "", html: String = "") {
        ActivityUtils.startActivity(
            AppHolder.getApplication(), WebActivity::class, bundleOf(
                "url" to url,
                "title" to title,
                "html" to html
            )
        )
    }

    /** [openWeb] for a page given by title and url. */
    fun openWebDefaults(title: String, url: String) = openWeb(title, url)

    /**
     * The picker allows birthdays from 80 to 18 years before today. It calls confirmBlock with the
     * age as a string and the date, both on confirm and on every scroll change.
     */
    fun buildDatePicker(context: Context, birthday: Date?, confirmBlock: (age: String, Date) -> Unit): TimePickerView {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val now = TimeUtils.getNowDate()
        // If TimeUtils gives no current date, the epoch (0 ms) is used to read year, month and
        // day.
        val nowTime = now?.time ?: 0
        val currentYear = TimeUtils.millis2String(nowTime, "yyyy").toInt()
        val currentMonth = TimeUtils.millis2String(nowTime, "MM").toInt()
        val currentDay = TimeUtils.millis2String(nowTime, "dd").toInt()
        val endDate = Calendar.getInstance()
        // Calendar months are zero-based, hence the minus one. Today's month and day minus 18
        // years is the latest date that can be picked.
        endDate.set(currentYear - 18, currentMonth - 1, currentDay) // 最小年龄18岁

        // Same day 80 years back is the earliest pickable date, so the picker range spans 62
        // years.
        startDate.set(currentYear - 80, currentMonth - 1, currentDay) // 最大年龄80岁

        // With no saved birthday the wheel starts on the latest allowed date, which is 18 years
        // back.
        if (birthday == null) {
            // 默认情况下将选中日期为当前 - 18
            selectedDate.time = endDate.time
        } else {
            selectedDate.time = birthday
        }
        return TimePickerBuilder(
            context
        ) { date: Date, view: View ->
            val age = date.getAge()
            // Runs when the user confirms the chosen date.
            confirmBlock(age.toString(), date)
        }
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.picker_view_custom_time) { view: View ->
                onPickerViewClick(view)
            }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("", "", "", "", "", "")//设置单位
            .setOutSideCancelable(true)
            .isCenterLabel(false)
            .setDividerColor(Color.parseColor("#cccccc"))
            .setTimeSelectChangeListener { date ->
                val age = date.getAge()
                // Also reports on every wheel change, so callers see updates before confirm.
                confirmBlock(age.toString(), date)
            }.build()
    }

    private fun onPickerViewClick(view: View) {
        // Custom layout callback; nothing to do here.
    }

    /**
     * source here is a raw int, unlike openCallPhone, which sends CallSource.value.
     */
    fun openCallEnd(isSelriTo: Boolean, callTime: Int, callInfo: CallInfo, source: Int) {
        ActivityUtils.startActivity(
            AppHolder.getApplication(), CallEndActivity::class, bundleOf(
                "isSelriTo" to isSelriTo,
                "callTime" to callTime,
                "callInfo" to callInfo,
                "source" to source,
            )
        )
    }

    fun openCallEndRecommend() {
        // No recommend screen is opened over an open call screen or matching screen.
        if( CallManager.isCallPhoneActivityOpen() || CallManager.isMatchingActivityOpen()) {
            return
        }
        ActivityUtils.startActivity(AppHolder.getApplication(), CallEndRecommendActivity::class)
    }

    /**
     * role goes into the bundle as the enum itself, while eventSource goes by name, so it may be
     * null.
     */
    fun openCallPhone(
        role: CodeType,
        callInfo: CallInfo,
        source: CallSource,
        eventSource: CallEventSource? = null,
        isNeedAutoJoin:Boolean = false
    ) {
        ActivityUtils.startActivity(
            AppHolder.getApplication(), CallPhoneActivity::class, bundleOf(
                "role" to role,
                "callInfo" to callInfo,
                "source" to source.value,
                "eventSource" to eventSource?.name,
                "isNeedAutoJoin" to isNeedAutoJoin,
            )
        )
    }

    fun openCheckIn(eventSource: CallEventSource) {
        ActivityUtils.startActivity(
            AppHolder.getApplication(), CheckInActivity::class, bundleOf(
                "eventSource" to eventSource.name
            )
        )
    }

    fun openChat(targetId: String, openKeyboard: Boolean = false) {
        ActivityUtils.startActivity(
            AppHolder.getApplication(), ChatActivityV2::class, bundleOf(
                "targetId" to targetId,
                "openKeyboard" to openKeyboard
            )
        )
    }

    fun openEditProfile() {
        ActivityUtils.startActivity(AppHolder.getApplication(), EditProfileActivity::class)
    }

    fun openFakeCall(eventSource: CallEventSource, userInfo: UserInfo, ringTime: Int) {
        // A fake call is dropped when a real incoming call is ringing or connected, or when the
        // call phone screen is open.
        val incoming = CallManager.incomingCallData
        if (incoming?.isCalling == true) return
        if (ActivityStack.isCallPhoneOpen()) return
        // The fake call uses ringTime as waitTime and always takes role CodeTypeOne.
        val callInfo = CallInfo()
        callInfo.waitTime = ringTime
        callInfo.userId = userInfo.id.toString()
        callInfo.caller = UserRepository.toCaller(userInfo)
        ActivityUtils.startActivity(
            AppHolder.getApplication(), CallFakeActivity::class, bundleOf(
                "isFakeCall" to true,
                "callInfo" to callInfo,
                "eventSource" to eventSource.name,
                "role" to CodeType.CodeTypeOne
            )
        )
    }

    /**
     * Opens FollowFansActivity with type "2"; openFans opens the same screen with type "1".
     */
    fun openFollowFans(userId:String = "", type:String = "2") {
        ActivityUtils.startActivity(
            AppHolder.getApplication(), FollowFansActivity::class, bundleOf(                "userId" to userId,
                "type" to type )
        )
    }

    /**
     * A null t gives a null eventSource extra; eventSourceNew is always sent by name.
     */
    fun openFirstRecharge(t: CallEventSource?, eventSourceNew: CallEndRecommendType) {
        ActivityUtils.startActivity(
            AppHolder.getApplication(), FirstRechargeActivity2::class, bundleOf(
                "eventSource" to t?.name,
                "eventSourceNew" to eventSourceNew.name

            )
        )
    }

    /**
     * The same screen as openFollowFans, which differs only in its default type.
     */
    fun openFans(userId:String = "", type:String = "1") {
        ActivityUtils.startActivity(
            AppHolder.getApplication(), FollowFansActivity::class, bundleOf(
                "userId" to userId,
                "type" to type)
        )
    }

    fun openHome() {
        ActivityUtils.startActivity(AppHolder.getApplication(), HomeActivity::class)
    }

    fun openPhoneCall(
        eventSource: CallEventSource,
        userInfo: UserInfo,
        waitTime: Int,
        channelId: String,
        token: String,
        price: Int
    ) {
        val callInfo = CallInfo()
        callInfo.caller = UserRepository.toCaller(userInfo)
        callInfo.channelId = channelId
        callInfo.token = token
        // freeTime is waitTime less 5 when that stays positive: waitTime 12 gives 7, while
        // waitTime 5 or 3 keeps 5 or 3.
        callInfo.freeTime = waitTime.let { t -> if (t - 5 > 0) t - 5 else waitTime }
        callInfo.userId = userInfo.id.toString()
        callInfo.price = price
        // Unlike openSelriTo this sets isNeedAutoJoin, and it passes no source extra.
        ActivityUtils.startActivity(
            AppHolder.getApplication(), CallPhoneActivity::class, bundleOf(
                "isSelriTo" to true,
                "isNeedAutoJoin" to true,
                "callInfo" to callInfo,
                "eventSource" to eventSource.name,
                "role" to CodeType.CodeTypeOne
            )
        )
    }

    /**
     * No token, price or freeTime is set here; the screen gets unlockTime and the video url in
     * their place.
     */
    fun openSelriTo(eventSource: CallEventSource, userInfo: UserInfo, channelId: String, unlockTime: Int, videoUrl: String) {
        val callInfo = CallInfo()
        callInfo.caller = UserRepository.toCaller(userInfo)
        callInfo.unlockTime = unlockTime
        callInfo.video = videoUrl
        callInfo.channelId = channelId
        callInfo.userId = userInfo.id.toString()
        ActivityUtils.startActivity(
            AppHolder.getApplication(), CallPhoneActivity::class, bundleOf(
                "isSelriTo" to true,
                "callInfo" to callInfo,
                "eventSource" to eventSource.name,
                "role" to CodeType.CodeTypeOne
            )
        )
    }

    /**
     * Like the other plain screens, this sends no extras.
     */
    fun openMultiLogin() {
        ActivityUtils.startActivity(AppHolder.getApplication(), MultiLoginActivity::class)
    }

}
