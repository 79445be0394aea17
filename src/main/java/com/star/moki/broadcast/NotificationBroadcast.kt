/*
 * Handles taps on notification actions. Every broadcast first dismisses the call notification and
 * stops vibration, then branches on the action string, which is prefixed with the app id. "Refuse"
 * clears call data unless the call screen is already open. "Accept" opens the activity class
 * carried in the intent. A plain message click maps route strings to activity class names and
 * falls back to HomeActivity.
 */
package com.star.moki.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.message.NotificationHelper
import app.message.VibrationHelper
import app.repository.DataRepository

import com.star.moki.activity.HomeActivity
import com.star.moki.activity.UserInfoV2Activity
import com.star.moki.database.UserRepository

import io.common.base.ActivityStack
import io.common.ext.ActivityUtils
import io.common.ext.CoroutineUtils

import config.CoroutineIntrinsics

/**
 * 点击通知广播
 */
class NotificationBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {

        //全局取消呼叫类型通知栏
        val notificationHelper = NotificationHelper
        // This runs before the action check, so even a null or unknown action dismisses the call
        // notification.
        notificationHelper.cancelNotification(context, notificationHelper.getCallNotificationId())
        VibrationHelper.getInstance().cancelVibration() // 全局取消震动

        when (intent?.action) {

            // ====== 从通知栏“拒绝”按钮来的 ======
            "${CoroutineIntrinsics.appId()}.call_action_refuse" -> {
                // 如果通话页面没有被打开，再清理通话
                if (!ActivityStack.isCallPhoneOpen()) {
                    // If the extra is missing, clearCalls still runs with an empty string, but
                    // markCallStarted is skipped.
                    val cName = intent.getStringExtra("channelName")
                    // clearCalls runs asynchronously in the app scope, so markCallStarted below
                    // may run before it finishes.
                    CoroutineUtils.launchSafe(CoroutineUtils.getAppScope()) {
                        DataRepository.clearCalls(intent.getStringExtra("channelName") ?: "")
                    }
                    cName?.let { UserRepository.markCallStarted(it) }
                }
            }

            // ====== 从通知栏“接听”按钮来的 ======
            "${CoroutineIntrinsics.appId()}.call_action_accept" -> {
                try {
                    // `as?` gives null when the extra is absent or not a Class, and then no
                    // activity is started.
                    val targetActivity = intent.getSerializableExtra("targetActivity") as? Class<*>
                    targetActivity?.let {
                        val activityIntent = Intent(context, targetActivity)
                        // All incoming extras are forwarded, including targetActivity. If there
                        // are no extras, nothing is launched.
                        val bundle = intent.extras
                        bundle?.putBoolean("fromNotify", true) // 标识是从通知启动的
                        bundle?.putString("eventSource", "IMNotification") // 标识事件来源
                        bundle?.let {
                            activityIntent.putExtras(it)
                            // NEW_TASK is required because the receiver's Context is not an
                            // Activity.
                            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(activityIntent)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // ====== 从普通消息通知点击来的 ======
            "${CoroutineIntrinsics.appId()}.notify_action" -> {
                val rawTarget = intent.getStringExtra("targetActivity") ?: HomeActivity::class.java.name
                // "/user/info" maps to UserInfoV2Activity and "/main/main" maps to HomeActivity.
                // Any other value is treated as a class name.
                val targetPath= if (rawTarget == "/user/info") UserInfoV2Activity::class.java.name else if (rawTarget == "/main/main") HomeActivity::class.java.name else rawTarget

                try {
                    val activityClass = Class.forName(targetPath)
                    ActivityUtils.startActivity(context, activityClass.kotlin, intent.extras)
                } catch (e: Throwable) {
                    // If the class cannot be loaded or started, HomeActivity opens with the same
                    // extras.
                    e.printStackTrace()
                    ActivityUtils.startActivity(context, HomeActivity::class, intent.extras)
                }

            }

            else -> {
                // 其他广播，暂时忽略
            }
        }
    }
}
