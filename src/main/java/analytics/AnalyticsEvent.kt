/*
 * Builds one analytics event from an action name, an optional acuid and key-value pairs, and sends
 * it to Adjust, to a locally stored TrackEvent and, for one recharge action, to a Firebase
 * purchase event. The parameters are kept twice. The Bundle feeds the Adjust and Firebase paths,
 * and the params list feeds the stored JSON, so every addition has to go into both.
 * sendInBackground starts sendMapped on the app coroutine scope. sendMapped loads the acuid user's
 * details first and sends only when the action has an entry in EVENT_CODES.
 */
package analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.star.moki.base.AppHolder
import com.star.moki.database.UserRepository
import com.star.moki.database.bean.TrackEvent
import io.common.ext.CoroutineUtils
import io.common.ext.ExtUtils
import kotlinx.coroutines.launch
import app.user.UserSession
import java.util.UUID
import org.json.JSONObject

class AnalyticsEvent(private val action: String, private val acuid: String?, private val priority: Int, list: List<Pair<String, Any>>? = null) {

    companion object {
        /**
         * Maps each sent action to its Adjust event token, and sendMapped drops any action missing
         * from this map.
         */
        val EVENT_CODES = mapOf(
            "azsl_first_app_open" to "rcukct",
            "azsl_first_recharge_success" to "na2xpd",
            "azsl_recharge_success_new" to "dszaj2",
            "azsl_match_start_click" to "brvg77",
            "azsl_vip_success" to "k0gkkq",
            "azsl_first_charge_7day" to "tppp0o",
            "azsl_app_register_success" to "mwyle1",
            "azsl_user_call_on" to "2l4gg1",
        )

        private val REPORTED_EVENTS = listOf(
            "azsl_first_recharge_success",
            "azsl_recharge_success_new",
            "azsl_vip_success",
            "azsl_first_charge_7day"
        )

        /**
         * Puts the session user id and a non-blank acuid into the Bundle, then adds each pair by
         * its runtime type, storing other types such as lists through toString(). A repeated key
         * keeps its last value.
         */
        private fun toBundle(acuid: String?, list: List<Pair<String, Any>>?): Bundle {
            val bundle = Bundle()
            if (ExtUtils.isNotBlank(UserSession.getUserId())) {
                bundle.putString("userid", UserSession.getUserId())
            }
            if (!acuid.isNullOrBlank()) {
                bundle.putString("acuid", acuid)
            }
            if (list != null) {
                for ((key, value) in list) {
                    when (value) {
                        is String -> {
                            bundle.putString(key, value)
                        }

                        is Int -> {
                            bundle.putInt(key, value)
                        }

                        is Long -> {
                            bundle.putLong(key, value)
                        }

                        is Double -> {
                            bundle.putDouble(key, value)
                        }

                        is Float -> {
                            bundle.putFloat(key, value)
                        }

                        is Char -> {
                            bundle.putChar(key, value)
                        }

                        is Boolean -> {
                            bundle.putBoolean(key, value)
                        }

                        else -> {
                            bundle.putString(key, value.toString())
                        }
                    }
                }
            }
            return bundle
        }
    }

    /**
     * These values are fixed when the event is built. userId is read from UserSession at that
     * moment, so a later login or logout does not change it.
     */
    private val eventId: String = UUID.randomUUID().toString()
    private val timestamp: Long = System.currentTimeMillis()
    private val userId: String = UserSession.getUserId()
    private val params: ArrayList<Pair<String, Any>> = ArrayList()
    private val bundle: Bundle

    constructor(action: String, list: List<Pair<String, Any>>? = null) : this(action = action, acuid = null, priority = 10, list = list)

    /**
     * Priority checks only for null, so an acuid of "" still gets 1 while null gets 10.
     */
    constructor(action: String, acuid: String?, list: List<Pair<String, Any>>? = null) : this(action = action, acuid = acuid, priority = if (acuid == null) 10 else 1, list = list)

    /**
     * The form AnalyticsTracker builds with named arguments. Without a priority, an event with a
     * sourceAuid gets 1 and one without gets 10, as the two constructors above give.
     */
    constructor(
        eventName: String,
        sourceAuid: String? = null,
        linePoints: List<Pair<String, Any>>? = null,
        priority: Int = if (sourceAuid == null) 10 else 1
    ) : this(action = eventName, acuid = sourceAuid, priority = priority, list = linePoints)

    /**
     * params receives only the caller's pairs, not the userid and acuid that toBundle adds to the
     * bundle.
     */
    init {
        list?.let { params.addAll(it) }
        bundle = toBundle(acuid, list)
    }

    /**
     * Writes each value to both bundle and params so that all the send paths agree. A blank acUid
     * is skipped, and a null level leaves its key out, which reportLocal then stores as a null
     * column.
     */
    fun addUserInfo(acType: Int, acLvlP: Int?, acLevelNew: Int?, acUid: String?) {
        acUid?.let {
            if (it.isNotBlank()) {
                bundle.putString("acuid", it)
                params.add("acuid" to it)
            }
        }
        bundle.putInt("ac_type", acType)
        params.add("ac_type" to acType)
        acLvlP?.let {
            bundle.putInt("aclvl_p", it)
            params.add("aclvl_p" to it)
        }
        acLevelNew?.let {
            bundle.putInt("aclvl_lv", it)
            params.add("aclvl_lv" to it)
        }
    }

    /**
     * A failed fetch is only printed, so the event is still sent without ac_type and the level
     * keys.
     */
    private suspend fun loadUserInfo() {
        try {
            if (acuid.isNullOrBlank()) {
                return
            }
            val user = UserRepository.fetchUser(acuid)
            addUserInfo(user.type, user.performanceLevel, user.levelNew, acuid)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 在应用协程作用域中发送事件，不阻塞调用者
     */
    fun sendInBackground() {
        // Errors are printed and swallowed, and any steps after the one that threw are skipped.
        CoroutineUtils.getAppScope().launch {
            try {
                sendMapped()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun prepare() {}

    /**
     * The order id and the amount are read from the bundle through toString, so an Int amount of 5
     * becomes revenue 5.0 USD. An amount that does not parse is printed, and the event is tracked
     * without revenue.
     */
    fun trackAdjust(eventCode: String) {
        val adjustEvent = AdjustEvent(eventCode)
        // 获取订单号（如果有）
        val orderId = bundle.get("recharge_order_id")?.toString()
        if (!orderId.isNullOrEmpty()) {
            adjustEvent.setOrderId(orderId)
        }

        // 获取金额（如果有）
        val amount = bundle.get("recharge_amount")?.toString()
        if (!amount.isNullOrEmpty()) {
            try {
                adjustEvent.setRevenue(amount.toDouble(), "USD")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Stores the event for TbaReporter's upload pass: the common parameters, the action and each
     * parameter as "patois~<key>", with the anchor's details when addUserInfo gave them.
     */
    suspend fun reportLocal(eventCode: String) {
        val json = JSONObject()
        json.put("intimate", TbaReporter.buildCommonJson(userId, eventId, timestamp))
        json.put("emory", action)
        params.forEach { (key, value) -> json.put("patois~$key", value) }
        // ac_type and the level columns are read back from the bundle, so they are filled only
        // after addUserInfo has run. A blank acuid is stored as null.
        val event = TrackEvent(
            eventId, action, priority, json.toString(), timestamp, timestamp, acuid?.ifBlank { null },
            bundle.get("ac_type") as Int?, bundle.get("aclvl_p") as Int?, bundle.get("aclvl_lv") as Int?
        )
        TbaReporter.insertEvents(listOf(event))
    }

    fun trackFirebasePurchase(eventCode: String) {
        // transaction_id needs a non-empty order id, and currency and value need an amount that
        // parses, so "9.99" gives a value of 9.99 in USD.
        if (action != "azsl_recharge_success_new") {
            return
        }
        val firebasePurchaseBundle = bundleOf()
        val orderId = bundle.get("recharge_order_id")?.toString()
        if (!orderId.isNullOrEmpty()) {
            firebasePurchaseBundle.putString("transaction_id", orderId)
            firebasePurchaseBundle.putString("affiliation", "Google Store")
        }
        val amount = bundle.get("recharge_amount")?.toString()
        if (!amount.isNullOrEmpty()) {
            try {
                val value = amount.toDouble()
                firebasePurchaseBundle.putString("currency", "USD")
                firebasePurchaseBundle.putDouble("value", value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        FirebaseAnalytics.getInstance(AppHolder.getApplication()).logEvent("purchase", firebasePurchaseBundle)
    }

    /**
     * loadUserInfo runs first so the user fields are already in place before any send path reads
     * them. An action with no code is sent nowhere, not even to the local store.
     */
    private suspend fun sendMapped() {
        loadUserInfo()
        prepare()
        val eventCode = EVENT_CODES[action]
        if (eventCode.isNullOrEmpty()) {
            return
        }
        trackAdjust(eventCode)
        reportLocal(eventCode)
        trackFirebasePurchase(eventCode)
    }

    /**
     * eventId is a fresh random UUID, so two events with the same action and parameters still
     * compare as unequal.
     */
    override fun equals(other: Any?): Boolean {
        return other is AnalyticsEvent && other.eventId == eventId
    }

    override fun hashCode(): Int {
        return eventId.hashCode()
    }
}
