/*
 * Builds the settings screen, where every row goes to one click handler that opens a sub-screen,
 * clears caches, or observes a view model result before acting. Update checks and logout both
 * start by observing LiveData from a view model scoped to this activity. The follow-up step,
 * either the update dialog or logout, runs only when that data arrives.
 */
package com.star.moki.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.time.LogoutHelper
import com.blankj.utilcode.util.ToastUtils
import com.star.moki.base.AppHolder
import com.star.moki.databinding.ActivitySettingsBinding
import com.star.moki.dialog.MokiDialogManager
import files.FileCleaner
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.CoroutineUtils
import io.common.utils.setSafeOnClickListener
import app.model.AppConfig
import call.CallManager
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringIds
import util.CacheManager
import app.viewmodel.AgreementViewModel
import app.viewmodel.ForumViewModel

/**
 * 说明 : 设置
 */
class SettingActivity : BaseBindingAdaptActivity<ActivitySettingsBinding>(LayoutIds.activitySettings),
    View.OnClickListener {

    var items = arrayListOf<Any>()

    /**
     * Both view models are created lazily from this activity's own ViewModelStore and default
     * factory, so repeated clicks reuse the same instance.
     */
    private val blackListViewModel: ForumViewModel by ViewModelLazy(
        ForumViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    private val accountViewModel: AgreementViewModel by ViewModelLazy(
        AgreementViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    override fun init(savedInstanceState: Bundle?) {
        // Each row registers this activity as its listener, and onClick tells the rows apart by
        // view id.
        mBinding().account.setSafeOnClickListener(this)
        mBinding().blocked.setSafeOnClickListener(this)
        mBinding().checkUpdate.setSafeOnClickListener(this)
        mBinding().clearCache.setSafeOnClickListener(this)
        mBinding().about.setSafeOnClickListener(this)
        mBinding().logOut.setSafeOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ResourceIds.account -> {
                startActivity(Intent(this, AccountSecurityActivity::class.java))
            }

            ResourceIds.blocked -> {
                startActivity(Intent(this, FriendsBlackListActivity::class.java))
            }

            ResourceIds.checkUpdate -> {
                // The loaded AppConfig goes to handleAccountState, which chooses between a
                // latest-version toast and the update dialog.
                blackListViewModel.loadTopics().observe(this) { handleAccountState(this, it) }
            }

            ResourceIds.clearCache -> {
                // The toast is shown before the memory, disk and file clearing calls run, so it
                // does not reflect their outcome.
                ToastUtils.showShort("Clear Cache Success")
                CacheManager.clearMemory()
                CacheManager.clearDisk()
                FileCleaner.clear(AppHolder.getApplication())
            }

            ResourceIds.about -> {
                startActivity(Intent(this, AboutUsActivity::class.java))
            }

            ResourceIds.logOut -> {
                accountViewModel.userLiveData2().observe(this) {
                    onLogoutChanged(it)
                }
            }
        }
    }

    /**
     * A null version does nothing, and status "0" only shows the latest-version toast. Any other
     * status, e.g. "1", launches a coroutine in lifecycleScope that calls
     * CallManager.fetchUserInfo and passes its result, with the activity, to showUpdateDialog.
     */
    private fun handleAccountState(activity: SettingActivity, it: AppConfig) {
        val version = it.version
        version?.let {
            if (TextUtils.equals(it.status, "0")) {
                ToastUtils.showShort(resources.getString(StringIds.alreadyLatestVersion))
                return
            }

            CoroutineUtils.launchSafe(lifecycleScope) {
                MokiDialogManager.showUpdateDialog(activity, CallManager.fetchUserInfo())
            }
        }
    }

    /**
     * The emitted value is not read, so every emission, including null or false, calls
     * LogoutHelper.logout().
     */
    private fun onLogoutChanged(data: Boolean?) {
        LogoutHelper.logout()
    }
}
