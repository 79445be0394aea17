/*
 * Shows a user's media in a paged banner with a page indicator, plus a button that starts a video
 * call to that user. The user id arrives as an intent extra set by start. init wires the banner
 * and indicator before calling loadSources, which fills both once the repository fetch returns.
 */
package com.star.moki.activity

import analytics.CallEndRecommendType
import analytics.CallEventSource
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.call2.CallLauncherViewModel
import app.chat.tasks.UserRepository
import app.model.CallSource
import app.records.UserSourceAdapter
import app.resources.LayoutIds
import com.star.moki.base.AppHolder
import com.star.moki.bean.UserSourceListBean
import com.star.moki.databinding.ActivityPrivateAlbumBinding
import com.zhpan.bannerview.BannerViewPager
import io.common.base.BaseBindingActivity
import io.common.ext.launchSafe

class PrivateAlbumActivity : BaseBindingActivity<ActivityPrivateAlbumBinding>(LayoutIds.activity_private_album) {

    private val viewModel: CallLauncherViewModel by ViewModelLazy(
        CallLauncherViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )


    private val loadingHelper = UserSourceAdapter()

    private lateinit var banner: BannerViewPager<UserSourceListBean>

    private lateinit var uid: String

    companion object {
        /**
         * Launches from the application context, so FLAG_ACTIVITY_NEW_TASK is added; Android
         * requires it when starting an activity from outside an activity context.
         */
        fun start(uid: String) {
            val intent = Intent(AppHolder.getApplication(), PrivateAlbumActivity::class.java)
            intent.putExtra("uid", uid)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppHolder.getApplication().startActivity(intent)
        }
    }

    override fun init(savedInstanceState: Bundle?) {

        // A missing extra falls back to "0", which is then used both for the call and for loading
        // sources.
        uid = intent?.getStringExtra("uid") ?: "0"

        @Suppress("UNCHECKED_CAST")
        banner = mBinding().banner as BannerViewPager<UserSourceListBean>
        banner.setAdapter( loadingHelper)

        banner.setLifecycleRegistry(lifecycle)

        // Forwards each scroll and selection from the banner to the separate indicator view so it
        // tracks the current page.
        banner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                mBinding().indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding().indicator.onPageSelected(position)
            }
        })
        // create() comes after the adapter, lifecycle and page callback are set, since it builds
        // the banner from that configuration.
        banner.create()

        mBinding().videoChat.setOnClickListener {
            viewModel.startCall(
                this,
                uid,
                CallSource.Im,
                CallEventSource.Profile,
                CallEndRecommendType.InIMCall
            )
        }

        loadSources(uid)
    }

    private fun loadSources(userId: String) {
        lifecycleScope.launchSafe {
            try {
                // Any exception from the fetch is caught below and only printed, leaving the
                // banner and indicator without data.
                val sources = UserRepository.fetchSortedSources("1",userId)

                banner.refreshData(sources)

                // The indicator is told the page count separately from the banner, then refreshed
                // so it draws that count.
                mBinding().indicator.setPageSize(sources.size)
                mBinding().indicator.notifyDataChanged()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

}
