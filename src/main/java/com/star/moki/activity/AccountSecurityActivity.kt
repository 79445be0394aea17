/*
 * Sets up the account screen in init. The title bar gets its text and status-bar padding, and the
 * back arrow finishes the activity. The user id comes from UserSession, and the cancel-account row
 * shows AccountCancellationDialog under a tag of the same name.
 */
package com.star.moki.activity

import android.os.Bundle
import android.view.View
import app.dialog.AccountCancellationDialog
import app.resources.LayoutIds
import app.resources.StringIds
import app.user.UserSession
import com.star.moki.databinding.ActivityAccountSecurityBinding
import io.common.base.BaseBindingAdaptActivity
import util.ClickDebounce
import util.applyStatusBarPadding

/**
 * The signed-in account: its user id, and the way to close the account.
 */
class AccountSecurityActivity : BaseBindingAdaptActivity<ActivityAccountSecurityBinding>(LayoutIds.activity_account_security) {

    override fun init(savedInstanceState: Bundle?) {
        mBinding().clTitle.tvTitle.text = getString(StringIds.accountSecurity)
        applyStatusBarPadding(mBinding().clTitle.clView)
        ClickDebounce.setOnClickListener(mBinding().clTitle.ivLeft, 1000L, View.OnClickListener { finish() })
        // Read only once, when the screen opens, so the text does not follow later session
        // changes.
        mBinding().tvUserID.text = UserSession.getUserId()
        ClickDebounce.setOnClickListener(mBinding().tvcancelAccount, 1000L, View.OnClickListener {
            AccountCancellationDialog().show(supportFragmentManager, "AccountCancellationDialog")
        })
    }
}
