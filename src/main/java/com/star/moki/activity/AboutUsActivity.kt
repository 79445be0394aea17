/*
 * Sets up the about screen once in init. The title bar gets its text and status-bar padding, and
 * the back arrow finishes the activity. The version name comes from AppUtils. Three text rows each
 * open a web page through openOnClick, and every listener goes through ClickDebounce with the same
 * 1000 ms value.
 */
package com.star.moki.activity

import android.os.Bundle
import android.view.View
import app.common.AppConstants
import app.common.Navigator
import app.resources.LayoutIds
import app.resources.StringIds
import com.blankj.utilcode.util.AppUtils
import com.star.moki.databinding.ActivityAboutUsBinding
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.formatString
import util.ClickDebounce
import util.applyStatusBarPadding

/**
 * About the app: its version and the terms, privacy and community pages.
 */
class AboutUsActivity : BaseBindingAdaptActivity<ActivityAboutUsBinding>(LayoutIds.activity_about_us) {

    override fun init(savedInstanceState: Bundle?) {
        mBinding().clTitle.tvTitle.text = getString(StringIds.aboutUs)
        applyStatusBarPadding(mBinding().clTitle.clView)
        ClickDebounce.setOnClickListener(mBinding().clTitle.ivLeft, 1000L, View.OnClickListener { finish() })
        mBinding().tvVersion.text = AppUtils.getAppVersionName()
        openOnClick(mBinding().tvTerms, StringIds.userAgreement, AppConstants.getTermsProtocolUrl())
        openOnClick(mBinding().tvPrivacyPolicy, StringIds.privacyPolicy, AppConstants.getPrivacyProtocolUrl())
        openOnClick(mBinding().tvCommunicate, StringIds.communityRules, AppConstants.getCommunityProtocolUrl())
    }

    /**
     * The title is turned into a string with formatString only when the row is tapped. The url is
     * read from AppConstants once, when init runs.
     */
    private fun openOnClick(view: View, titleId: Int, url: String) {
        ClickDebounce.setOnClickListener(view, 1000L, View.OnClickListener {
            Navigator.openWebDefaults(titleId.formatString(), url)
        })
    }
}
