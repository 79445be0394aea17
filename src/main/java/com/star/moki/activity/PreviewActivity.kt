/*
 * Shows a full-screen preview that either loads the given path as an image or plays it as a video,
 * chosen by the type extra. startPreview writes the launch arguments as intent extras, and init
 * reads them back to pick the branch. In the video branch, the user-info panel becomes a control
 * component of the player. For another user's video, showUserInfo parses that user's JSON profile,
 * fills the panel, gives the user id to the follow view model, and wires the call, chat and friend
 * actions. The menu later reads that same view model. onRelease tears down the player that
 * playVideo created.
 */
package com.star.moki.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import analytics.CallEndRecommendType
import analytics.CallEventSource
import app.time.AreaCache
import app.call2.CallLauncherViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.star.moki.R
import com.star.moki.database.bean.UserInfo
import com.star.moki.databinding.ActivityPreviewBinding
import com.star.moki.dialog.MokiDialogManager
import com.star.moki.utils.DKVideoController
import app.chat.tasks.FriendActions
import app.image2.resolveImageUrl
import io.common.base.BaseBindingAdaptActivity
import io.common.ext.getAge
import io.common.ext.launchSafe
import io.common.ext.loadImageWithDrawables
import io.common.widget.CircleImageView
import java.util.Date
import app.model.CallSource
import app.common.Navigator
import util.ClickDebounce
import io.common.utils.Convert
import app.viewmodel.FollowViewModel
import app.viewmodel.UserPhotoViewModel
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.VideoView

class PreviewActivity : BaseBindingAdaptActivity<ActivityPreviewBinding>(R.layout.activity_preview) {

    /**
     * The extra keys written here must match the ones init reads. The strUser argument travels
     * under "userInfo", and recommendVideoId travels under "recommendVideoResourceID".
     */
    companion object Launcher {
        // 启动预览
        fun startPreview(
            context: Context, path: String, type: Int,
            userSelf: Boolean = false, strUser: String = "",
            hasRecommend: Boolean = false,
            recommendVideoId: Long = 0L
        )
        {
            val intent = Intent(
                context, PreviewActivity::class.java
            )
            intent.putExtra("path", path)
            intent.putExtra("type", type)
            intent.putExtra("userSelf", userSelf)
            intent.putExtra("userInfo", strUser)
            intent.putExtra("hasRecommend", hasRecommend)
            intent.putExtra("recommendVideoResourceID", recommendVideoId)
            context.startActivity(intent)
        }
    }

    private var videoPath: String? = null
    private var userSelf: Boolean = false
    private var player: VideoView? = null
    private var hasRecommend = false
    private var recommendVideoId = 0L
    /**
     * Only the value 1 selects the image branch in init. Any other value, including the default 0,
     * plays a video.
     */
    private var videoType: Int? = 0
    private var userInfoJson: String = ""
    /**
     * showUserInfo fills this in, and the block confirmation text uses it. It stays empty for the
     * image branch and for the user's own video.
     */
    private var userNickName: String = ""
    /**
     * Each of these view models is scoped to this activity's store and is created on first access.
     */
    private val videoViewModel: CallLauncherViewModel by ViewModelLazy(
        CallLauncherViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    private val recommendViewModel: UserPhotoViewModel by ViewModelLazy(
        UserPhotoViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    private val followViewModel: FollowViewModel by ViewModelLazy(
        FollowViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    /**
     * Listeners are cleared before pause and release, so teardown triggers no state callbacks. In
     * the image branch player is null, and all three calls are skipped.
     */
    override fun onRelease() {
        player?.clearOnStateChangeListeners()
        player?.pause()
        player?.release()
    }

    override fun init(savedInstanceState: Bundle?) {
        // A missing extra falls back to the default shown. A missing userInfo string becomes
        // empty.
        intent?.let {
            videoPath = it.getStringExtra("path")
            videoType = it.getIntExtra("type", 0)
            recommendVideoId = it.getLongExtra("recommendVideoResourceID", 0L)
            hasRecommend = it.getBooleanExtra("hasRecommend", false)
            userInfoJson = it.getStringExtra("userInfo").orEmpty()//他人资料
            userSelf = it.getBooleanExtra("userSelf", false)
        }
        // 点击事件均为 1000ms 防抖
        val backButton = mBinding().userInfoComponent.findViewById<ImageView>(R.id.back_button)
        // Each listener registration has its own try/catch. A failure is printed, and the rest of
        // init still runs.
        try {
            ClickDebounce.setOnClickListener(backButton, 1000L) {
                finish()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val moreButton = mBinding().userInfoComponent.findViewById<ImageView>(R.id.more_button)
        try {
            ClickDebounce.setOnClickListener(moreButton, 1000L) {
                showMoreMenu()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        try {
            ClickDebounce.setOnClickListener(mBinding().tvSetRecommendVideo, 1000L) {
                // The result is observed with this activity as the lifecycle owner. Each emission
                // shows the success toast and hides the button.
                recommendViewModel.checkAuditStatus(recommendVideoId).observe(this@PreviewActivity) {
                    ToastUtils.showShort(R.string.setRecommendSuccess)
                    mBinding().tvSetRecommendVideo.visibility = View.GONE
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ClickDebounce.setOnClickListener(mBinding().ivQuitPreview, 1000L) {
                finish()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // When path is null, nothing is loaded. With type 1 the quit button is shown and the image
        // is loaded. With type 0, hasRecommend false and recommendVideoId 42, the recommend button
        // appears and the video plays. With recommendVideoId 0 the button stays hidden.
        videoPath?.let {
            if (videoType == 1) {
                mBinding().ivQuitPreview.visibility = View.VISIBLE
                loadCoverImage(it)
            } else {
                if (!hasRecommend && recommendVideoId > 0L) {
                    mBinding().tvSetRecommendVideo.visibility = View.VISIBLE
                }
                playVideo(it)
            }
        }
    }

    /**
     * 播放视频
     */
    private fun playVideo(videoPath: String) {
        Log.e("-------loadVideo----->", videoPath)
        // 创建控制器
        val controller: BaseVideoController = DKVideoController(this)
        // The panel is made visible and filled by showUserInfo before it is attached to the
        // controller and before playback starts.
        mBinding().userInfoComponent.visibility = View.VISIBLE
        player = VideoView(this)
        showUserInfo()
        controller.addControlComponent(mBinding().userInfoComponent, true)
        player!!.apply {
            setVideoController(controller)
            setUrl(videoPath)
            // The player is inserted at index 0 of the container, so it is drawn beneath children
            // that were added before it.
            mBinding().container.addView(this, 0)
            // 开始播放
            start()
        }
    }

    private fun showMoreMenu() {
        // The second entry depends on the blacklist state. A blacklisted user gets the unfollow
        // label, which toggles the blacklist back. Any other user gets block, which asks for
        // confirmation first.
        val menuItems = arrayOf(
            getString(R.string.report),
            if (followViewModel.isBlacklisted()) getString(R.string.unfollow) else getString(R.string.block)
        )
        MokiDialogManager.showMenuDialog(context = mContext, items = menuItems) { dialog, which ->
            dialog.dismiss()
            // Dispatch compares the tapped item's text with the string resources. If two labels
            // resolved to the same text, the first matching branch would run.
            when (menuItems[which]) {
                getString(R.string.report) -> {
                    // Playback is paused before leaving for the report screen. The report screen
                    // gets the user id that showUserInfo stored and the fixed argument "1".
                    player?.pause()
                    Navigator.openReportUser(followViewModel.getUserId(), "1")
                }
                getString(R.string.unfollow) -> {
                    followViewModel.toggleBlacklist()
                }
                getString(R.string.block) -> {
                    // The nickname is inserted into the format string. It is empty if showUserInfo
                    // never ran.
                    val confirmMessage = String.format(getString(R.string.blockConfirmFormat), userNickName)
                    MokiDialogManager.showConfirmDialog(
                        context = this,
                        widget = R.drawable.ic_block,
                        message = confirmMessage,
                        cancelText = getString(R.string.cancel),
                        confirmText = getString(R.string.block),
                        cancelCallback = { it.dismiss() },
                        confirmCallback = { dialog ->
                            dialog.dismiss()
                            followViewModel.toggleBlacklist()
                        }
                    )
                }
            }
        }
    }

    // 加载封面图到ImageView
    private fun loadCoverImage(videoPath:String) {
       // Glide is tied to this activity's lifecycle, and the path is loaded straight into the
       // image view.
       Glide.with(this)
            .load(videoPath)
            .into(mBinding().imageView)
    }
    private fun showUserInfo() {
        // For the user's own video the whole panel setup is skipped. The follow view model then
        // gets no user id, and userNickName stays empty.
        if (!userSelf) {
            // 从JSON中解析UserInfo对象
            val userInfo = Convert.fromJson(userInfoJson, UserInfo::class.java)
            userNickName = userInfo.nickName.orEmpty()
            // The id must be set before the blacklist refresh, because the menu later reads both
            // getUserId and isBlacklisted.
            followViewModel.setUserId(userInfo.id.toString()) // 保存当前用户ID
            followViewModel.refreshBlacklistStatus() // 刷新黑名单状态

            // 获取用户信息布局中的控件
            val avatar = mBinding().userInfoComponent.findViewById<CircleImageView>(R.id.user_avatar)
            // The avatar lookup is asserted non-null here, so a missing view throws. The other
            // views below are only updated when found.
            avatar!!.loadImageWithDrawables(userInfo.userHeader.resolveImageUrl())

            // 设置昵称
            val nickname = mBinding().userInfoComponent.findViewById<TextView>(R.id.nickname)
            nickname?.text = userInfo.nickName

            // 设置国家
            val country = mBinding().userInfoComponent.findViewById<TextView>(R.id.country)
            country?.text = AreaCache.getCountryName(userInfo.country)

            // 设置国旗
            val flag = mBinding().userInfoComponent.findViewById<ImageView>(R.id.flag)
            flag?.setImageResource(AreaCache.getFlagResId(userInfo.country))

            // 设置年龄
            val age = mBinding().userInfoComponent.findViewById<TextView>(R.id.age)
            // birthday is passed to Date as milliseconds since the epoch and then turned into an
            // age.
            age?.text = Date(userInfo.birthday).getAge().toString()

            // 设置关注按钮状态
            val friendIcon = mBinding().userInfoComponent.findViewById<ImageView>(R.id.friend_icon)

            // The friend icon is shown only when friend equals "0". TextUtils.equals also accepts
            // a null value here.
            friendIcon?.visibility = if (TextUtils.equals(
                    userInfo.friend, "0"
                )
            ) View.VISIBLE else View.INVISIBLE
            val moreButton = mBinding().userInfoComponent.findViewById<ImageView>(R.id.more_button)
            moreButton?.visibility = View.VISIBLE
            // 设置用户信息布局的显示状态
            val infoLayout = mBinding().userInfoComponent.findViewById<ConstraintLayout>(R.id.info_layout)
            infoLayout?.visibility = View.VISIBLE

            val followButton = mBinding().userInfoComponent.findViewById<TextView>(R.id.follow_button)
            followButton?.visibility = View.VISIBLE
            val callLayout = mBinding().userInfoComponent.findViewById<FrameLayout>(R.id.call_layout)
                try {
                    // Playback is paused before the call starts. The call carries the peer's id
                    // and fixed source values for analytics.
                    ClickDebounce.setOnClickListener(callLayout, 1000L) {
                        player?.pause()
                        videoViewModel.startCall(
                            context = this@PreviewActivity,
                            peerUid = userInfo.id.toString(),
                            callSource = CallSource.ShortVide,
                            callEventSource = CallEventSource.Profile,
                            callEndRecommendType = CallEndRecommendType.ProfileCall
                        )
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            if (followButton != null) {
                try {
                    // Despite the view's name, a tap opens the chat with this user after pausing
                    // playback.
                    ClickDebounce.setOnClickListener(followButton, 1000L) {
                        player?.pause()
                        Navigator.openChat(userInfo.id.toString())
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            if (friendIcon != null) {
                try {
                    ClickDebounce.setOnClickListener(friendIcon, 1000L) {
                        // The request runs in lifecycleScope, so it is cancelled if the activity
                        // is destroyed. The icon is hidden straight away and does not wait for the
                        // result.
                        lifecycleScope.launchSafe {
                            FriendActions.addFriendRequest(
                                friendId = userInfo.id.toString(),
                            )
                        }
                        friendIcon.visibility = View.INVISIBLE
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The view is removed only when its parent is a FrameLayout. Any other parent, or a null
     * receiver, leaves everything unchanged.
     */
    fun View?.removeViewFormParent() {
        this?.let { thisView ->
            (thisView.parent as? FrameLayout)?.let {
                it.removeView(thisView)
            }
        }
    }
}
