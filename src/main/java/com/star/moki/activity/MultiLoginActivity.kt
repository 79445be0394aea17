/*
 * Serves as the login entry screen. It loops a bundled video behind the page, shows agreement text
 * with clickable links, and wires two debounced buttons that log an analytics event and start
 * either Google or quick login through AgreementViewModel. Each emission of the view model's user
 * LiveData hides the loading dialog and passes the user back to the view model. An
 * "accountForbidden" event-bus message shows a ban alert. The video is paused, resumed and
 * released along with the activity lifecycle.
 */
package com.star.moki.activity

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import analytics.AnalyticsTracker
import util.ClickDebounce
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.databinding.ActivityMultiloginBinding
import com.star.moki.dialog.MokiDialogManager
import com.star.moki.user.User
import io.common.base.BaseBindingAdaptActivity
import io.common.widget.roundview.RFrameLayout
import app.resources.LayoutIds
import app.resources.StringIds
import app.viewmodel.AgreementViewModel
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * 登录入口页面，承载多种登录选项并处理回调结果。
 */
class MultiLoginActivity : BaseBindingAdaptActivity<ActivityMultiloginBinding>(LayoutIds.activity_multilogin) {

    private val viewModel: AgreementViewModel by viewModels()

    override fun init(savedInstanceState: Bundle?) {
        // The video comes from the app's assets, is scaled with center crop to fill the view, and
        // loops until it is released.
        mBinding().playView.setUrl("file:///android_asset/login_video.mp4")
        mBinding().playView.setScreenScaleType(BaseVideoView.SCREEN_SCALE_CENTER_CROP)
        mBinding().playView.setLooping(true)
        mBinding().playView.start()
        mBinding().policy.text = viewModel.buildAgreementText()
        // Setting LinkMovementMethod is what makes the link spans in the agreement text respond to
        // taps.
        mBinding().policy.movementMethod = LinkMovementMethod.getInstance()
        val google = mBinding().google
        try {
            // Repeated taps within 1000 ms are ignored. The try only covers registering the
            // listener, not the click that runs later.
            ClickDebounce.setOnClickListener(google, 1000L, View.OnClickListener { onGoogleClicked(it as RFrameLayout) })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val quick = mBinding().quick
        try {
            ClickDebounce.setOnClickListener(quick, 1000L, View.OnClickListener { onQuickClicked(it as RFrameLayout) })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun initViewModel() {
        viewModel.userLiveData.observe(this) { user -> onUserChanged(user) }
        // Both observers are bound to this activity as lifecycle owner, so they stop delivering
        // when it is destroyed.
        LiveEventBus.get("accountForbidden", Boolean::class.java).observe(this) {
            showForbiddenDialog(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released after super.onDestroy, so it is freed on every teardown of the
        // screen.
        mBinding().playView.release()
    }

    override fun onPause() {
        super.onPause()
        mBinding().playView.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding().playView.resume()
    }

    private fun onGoogleClicked(view: RFrameLayout) {
        handleLoginType(LoginType.GoogleLogin)
    }

    private fun onQuickClicked(view: RFrameLayout) {
        handleLoginType(LoginType.QuickLogin)
    }

    private fun onUserChanged(user: User?) {
        hideLoadingDialog()
        viewModel.onUserLoaded(user!!)
    }

    /**
     * The alert is shown for every emission; the isForbidden value passed in is not consulted.
     */
    private fun showForbiddenDialog(isForbidden: Boolean?) {
        MokiDialogManager.showAlert(
            mContext,
            "",
            getResources().getString(StringIds.account_ban_tip),
            getResources().getString(StringIds.alert),
            null,
        )
    }

    private fun handleLoginType(type: LoginType) {
        // The when covers both objects of the sealed LoginType, so adding a new subtype forces a
        // new branch here.
        when (type) {
            LoginType.GoogleLogin -> {
                AnalyticsTracker.trackGoogleLoginClick()
                viewModel.loginWithGoogle(this)
            }

            LoginType.QuickLogin -> {
                AnalyticsTracker.trackQuickLoginClick()
                viewModel.loadUser()
            }
        }
    }

    sealed class LoginType {
        object GoogleLogin : LoginType()
        object QuickLogin : LoginType()
    }
}
