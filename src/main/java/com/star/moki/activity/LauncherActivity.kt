/*
 * Gates app startup. When this activity is the task root and no home or main activity is on the
 * stack, it makes the status and navigation bars translucent and asks AnalyticsTracker for the
 * block status; otherwise it closes immediately. The block result sets CallManager's matching
 * flag, and then loadUser fetches user info off the main thread. On success it sets the
 * call-screen flag and opens home or login. A failure at either step shows a non-cancelable dialog
 * whose confirm button retries that same step and whose other button ends the process.
 */
package com.star.moki.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import call.CallManager
import com.star.moki.databinding.ActivityLauncherBinding
import app.common.AppConstants
import app.common.Navigator
import ui.dialog.Dialogs
import io.common.base.ActivityStack
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.withIoContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.lifecycle.CoroutineLauncher
import app.model.AppConfig as UserInfo
import app.resources.LayoutIds
import app.resources.StringIds
import app.user.UserSession
import viewmodel.LauncherViewModel

/**
 * App 启动页，负责加载用户信息以及跳转主页或登录页。
 */
class LauncherActivity : BaseBindingAdaptActivity<ActivityLauncherBinding>(LayoutIds.activity_launcher) {

    private val viewModel: LauncherViewModel by viewModels()

    override fun init(savedInstanceState: Bundle?) {
        // The else branch finishes at once, so reopening the app over an existing task does not
        // start this flow a second time.
        if (isTaskRoot && !ActivityStack.hasHomeOrMainActivity()) {
            // 透明导航栏与状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            startPermissionFlow()
        } else {
            finish()
        }
    }

    /**
     * 查询状态，成功后加载用户信息，失败时弹窗提示重试。
     */
    private fun startPermissionFlow() {
        AnalyticsTracker.queryBlockStatus(
            isBlock = { blocked -> handleConsent(blocked) },
            onError = { showErrorRetryDialog(it) },
        )
    }

    private fun handleConsent(blocked: Boolean) {
        // In the host app, matching is always turned off whatever the block status is; otherwise
        // it follows the status, so blocked = true gives true. The user load starts only once the
        // status is known.
        CallManager.setMatchingActive(if (AppConstants.isHostApp()) false else blocked)
        loadUser()
    }

    private fun showErrorRetryDialog(e: Throwable) {
        showAgreementDialog {
            retryPermissionFlow()
        }
    }

    private fun retryPermissionFlow() {
        startPermissionFlow()
    }

    /**
     * 获取用户信息，再根据结果决定后续跳转。
     */
    private fun loadUser() {
        // The work is launched in lifecycleScope, so it belongs to this activity, and the fetch
        // itself runs in the IO context.
        CoroutineLauncher.launch(
            scope = lifecycleScope,
            block = { withIoContext { fetchUserInfo() } },
            onSuccess = { onUserLoaded(it) },
            onError = { showLoadErrorDialog(it) },
        )
    }

    /**
     * This is an extension on CoroutineScope so the async children join the caller's scope. It
     * returns the fetched UserInfo unchanged. When the config is enabled, the wallet sync and the
     * chat-count load run concurrently, and awaitAll makes the result wait for both and rethrows
     * the first failure.
     */
    private suspend fun CoroutineScope.fetchUserInfo(): UserInfo =
        CallManager.fetchUserInfo().also {
            if (UserSession.isConfigEnabled()) {
                val deferredList = listOf(
                    async { UserSession.syncWallet() },
                    async { UserSession.loadChatMessageCount() },
                )
                deferredList.awaitAll()
            }
        }

    /**
     * 更新通话页面开关，然后进入下一页。
     */
    private fun onUserLoaded(user: UserInfo) {
        // The call-screen flag comes from the loaded user's isCheck and is set before navigation.
        CallManager.setInCallScreen(user.isCheck)
        navigateNext()
    }

    private fun showLoadErrorDialog(e: Throwable) {
        showAgreementDialog {
            retryLoadUser()
        }
    }

    private fun retryLoadUser() {
        loadUser()
    }

    private fun showAgreementDialog(onConfirm: () -> Unit) {
        // If the activity is already finishing or destroyed, the process exits instead of
        // attaching a dialog.
        if (isFinishing || isDestroyed) {
            kotlin.system.exitProcess(0);
        }
        // Any throw while reading the strings or building the dialog also prints the trace and
        // exits the process. Both buttons dismiss the dialog before acting.
        try {
            val titleTxt = getString(StringIds.protocols_remind)
            val confirmTxt = getString(StringIds.agree_btn);
            val contentTxt = getString(StringIds.login_policy_content);
            Dialogs.createAlertDialog(
                context = this,
                cancelable = false,
                title = titleTxt,
                message = contentTxt,
                positiveText = confirmTxt,
                positiveClick = { dialog ->
                    dialog.dismiss();
                    onConfirm();
                },
                negativeClick = { dialog ->
                    dialog.dismiss();

                    kotlin.system.exitProcess(0);

                },

                )
        } catch (e: Throwable) {
            e.printStackTrace()
            kotlin.system.exitProcess(0)
        }
    }

    /**
     * 已登录则进入首页，否则跳转登录界面。
     */
    private fun navigateNext() {
        // The route depends on UserSession's current user, not on the UserInfo just loaded.
        // Calling finish afterwards removes the launcher from the back stack.
        if (UserSession.getCurrentUser() != null) {
            Navigator.openHome()
        } else {
            Navigator.openMultiLogin()
        }
        finish()
    }
}
