/*
 * Shows one recommended profile at a time, with an album carousel of images and videos, a next
 * button, a call button and a follow button. `init` reads the profile bean from the intent. It
 * registers its observers and then calls `setRecommend`, so the first emission reaches
 * `showRecommend`. `showRecommend` stops the shared player and any pending auto-scroll message,
 * loads the album into `AlbumAdapter` and jumps the pager to the middle of a huge virtual range so
 * it can wrap both ways. Auto-scroll runs on message 200 of `autoScrollHandler`. Image pages
 * re-post that message after 3 seconds, and video pages send it again from the player's state
 * callback.
 */
package com.star.moki.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import anchor.AnchorStatus
import callmodel.CallViewModel
import util.ClickDebounce
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.bean.FreeCallRecommendBean
import com.star.moki.bean.ListBg
import com.star.moki.databinding.ActivityRecommendBinding
import com.star.moki.databinding.RecommendAlbumListItemBinding
import com.star.moki.ui.widget.like.LikeButton
import enums.CallFrom
import analytics.CallEventSource as EventSource
import io.common.base.BaseActivity
import io.common.ext.dpToPx
import io.common.ext.loadImage
import io.common.ext.loadImage
import io.common.ext.removeFromParent
import io.common.ext.launchSafe
import io.common.ext.setVisible
import io.library.video.PlayerManager
import res.DrawableRes
import res.StringIds
import url.fullUrl
import viewmodel.FollowViewModel
import viewmodel.RecommendViewModel
import xyz.doikki.videoplayer.player.BaseVideoView

class RecommendActivity : BaseActivity(0) {

    /**
     * Inflated on first access, which is `setContentView` in `onCreate`, so later uses in `init`
     * share the same views.
     */
    private val binding by lazy {
        ActivityRecommendBinding.inflate(
            LayoutInflater.from(this)
        )
    }
    private val recommendViewModel: RecommendViewModel by viewModels()
    private val callViewModel: CallViewModel by viewModels()
    private val followViewModel: FollowViewModel by viewModels()
    /**
     * One player and video view shared by every page; `bindItem` moves that view into whichever
     * video page is current.
     */
    private val playerManager by lazy { PlayerManager(mContext) }

    //相册是否自动轮播
    var autoPlaying: Boolean = false

    /**
     * Removing pending 200 messages first keeps at most one queued step. From the last virtual
     * item it wraps to 0. It only re-posts itself when the new page has type 1; for other types
     * the next step comes from the player callback set in `init`.
     */
    private val autoScrollHandler: Handler = Handler(Looper.getMainLooper()) { message ->
        message.target.removeMessages(200)
        val adapter = binding.viewPager.adapter as AlbumAdapter
        if (autoPlaying && adapter.itemCount > 1) {
            val target: Int = if (binding.viewPager.currentItem == adapter.itemCount - 1)
                0 else binding.viewPager.currentItem + 1
            binding.viewPager.setCurrentItem(target, true)
            if (!isDestroyed && !isFinishing) {
                if (adapter.getItem(target).type == 1) {
                    message.target.sendEmptyMessageDelayed(200, 3000)
                }
            }
        }
        true
    }

    override fun init(savedInstanceState: Bundle?) {
        playerManager.attach(this)
        binding.root.post {
            val line = binding.line
            val params = line.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = statusBarHeight
            line.layoutParams = params
        }
        // Keeps three pages on each side bound.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = AlbumAdapter()
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Dragging stops auto-scroll for good; only a later `showRecommend` turns it back on.
            override fun onPageScrollStateChanged(state: Int) {
                //用户手动拖动时停止自动轮播
                if (autoPlaying && state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    autoPlaying = false
                    autoScrollHandler.removeMessages(200)
                }
            }

            override fun onPageSelected(position: Int) {
                // Any video from the previous page is stopped before the new page shows.
                playerManager.release()
                val adapter = binding.viewPager.adapter as AlbumAdapter
                // Rebinding a non-image page after it becomes current lets `bindItem` see
                // `currentItem == bindingAdapterPosition` and attach the player to it.
                if (adapter.getItem(position).type != 1) {
                    binding.viewPager.post {
                        binding.viewPager.adapter!!.notifyItemChanged(position)
                    }
                }
                // Maps the virtual index to the album index so that only the matching indicator
                // bar is fully opaque.
                val polishPosition = adapter.getRealPosition(binding.viewPager.currentItem)
                for (i in 0 until binding.indicator.childCount) {
                    binding.indicator.getChildAt(i).apply {
                        alpha = if (i == polishPosition) 1f else 0.5f
                    }
                }
            }
        })
        playerManager.getVideoView().addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayStateChanged(playState: Int) {
                // Player states -1 and 5 trigger the next auto-scroll step at once, so the
                // carousel advances after a video page without the 3-second delay.
                if (playState == -1 || playState == 5) {
                    autoScrollHandler.sendEmptyMessage(200)
                }
            }

            override fun onPlayerStateChanged(playerState: Int) { /*no-op*/ }
        })
        binding.nextButton.setOnClickListener {
            requestNextRecommend()
        }
        binding.callButton.setOnClickListener {
            // Does nothing while the view model has no user id.
            callViewModel.call(
                this, recommendViewModel.getUserId() ?: return@setOnClickListener,
                CallFrom.Recommend, EventSource.RecommendList2
            )
        }
        val onFollowClick: (LikeButton) -> Unit = {
            followViewModel.follow(userId = followViewModel.getUserId()).observe(this) {
                LiveEventBus.get("follow", String::class.java)
                    .post(followViewModel.getUserId())
                binding.follow.like()
            }
        }
        try {
            ClickDebounce.setOnClickListener(binding.follow, 1000L, View.OnClickListener { view ->
                onFollowClick(view as LikeButton)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val recommendInfoBean = intent.extras?.getSerializable("info") as? FreeCallRecommendBean
        // Without a bean in the intent it finishes before any observer is registered or data is
        // set.
        if (recommendInfoBean == null) {
            supportFinishAfterTransition()
            return
        }
        recommendViewModel.recommend().observe(this) {
            it?.apply {
                showRecommend(it)
            }
        }
        recommendViewModel.requestState().observe(this) {
            // State 0 means idle: the buttons are re-enabled and the spinner is cancelled and
            // reset. Any other value disables them and spins the icon 36000 degrees over 80
            // seconds, which is 100 turns.
            if (it == 0) {
                binding.nextButton.isEnabled = true
                binding.callButton.isEnabled = true
                binding.nextIcon.animate().cancel()
                binding.nextIcon.rotation = 0f
            } else {
                binding.nextButton.isEnabled = false
                binding.callButton.isEnabled = false
                binding.nextIcon.animate()
                    .rotation(3600 * 10f)
                    .setDuration(80000L)
                    .setInterpolator(LinearInterpolator())
                    .start()
            }
        }
        // Registered after the observers above, so the pushed bean reaches `showRecommend`.
        followViewModel.setUserId(recommendInfoBean.userId)
        recommendViewModel.setRecommend(recommendInfoBean)
    }

    override fun initViewModel() {
        super.initViewModel()
        // Any emission of call info ends this screen with a result.
        callViewModel.callInfo().observe(this) {
            finishForResult()
        }
    }

    override fun onCreate() {
        super.onCreate()
        setContentView(binding.root)
    }

    //禁用返回键
    override fun onBackPressed() {
    }

    private fun showRecommend(data: FreeCallRecommendBean) {
        lifecycleScope.launchSafe {
            // The available text is shown only when the anchor is live and `checkFollow` returns
            // true; every other case gets the default text.
            binding.videoCallText.text = if (!AnchorStatus.isLive(data.anchorStatus)) {
                getString(StringIds.video_call_default)
            } else {
                if (AnchorStatus.checkFollow()) {
                    getString(StringIds.video_call_available)
                } else {
                    getString(StringIds.video_call_default)
                }
            }
        }
        // Clears the player and the queued auto-scroll from the previous profile before loading
        // the new one.
        playerManager.release()
        autoScrollHandler.removeMessages(200)
        binding.avatar.loadImage(data.avatar.fullUrl())
        binding.nickname.text = data.name
        binding.follow.setVisible(!data.followStatus)
        followViewModel.setUserId(data.userId)
        recommendViewModel.followState().removeObservers(this)
        recommendViewModel.followState().observe(this) { isFollow ->
            if (isFollow) {
                LiveEventBus.get("follow", String::class.java)
                    .post(recommendViewModel.getUserId())
            }
        }
        // With two or more album items, auto-scroll is on. The first step is scheduled here only
        // when item 0 is an image; a video first item relies on the player callback instead.
        autoPlaying = false
        if (data.listBg.size >= 2) {
            autoPlaying = true
            if (data.listBg[0].type == 1) {
                autoScrollHandler.sendEmptyMessageDelayed(200, 3000)
            }
        }
        (binding.viewPager.adapter as AlbumAdapter).setData(data.listBg)
        // Int.MAX_VALUE / 2 maps to album index 0, leaving about a billion pages on each side.
        // With a single item, ViewPager2 clamps this to position 0.
        binding.viewPager.setCurrentItem(Int.MAX_VALUE / 2, false)
        updateIndicators(data.listBg.size)
    }

    private fun requestNextRecommend() {
        recommendViewModel.requestNext()
    }

    //圆点指示器根据数量分割宽度
    private fun updateIndicators(amount: Int) {
        binding.indicator.removeAllViews()
        // A single image or an empty album gets no indicator.
        if (amount < 2) return
        val margin = dpToPx(4)
        // Bars share the screen width less 32dp, each with 4dp on both sides. For example, at
        // 1080px with 32dp as 96px and 4dp as 12px, three bars get (1080 - 96) / 3 - 24 = 304px
        // each.
        val width = (resources.displayMetrics.widthPixels - dpToPx(32)) / amount - margin * 2
        val layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.marginStart = margin
        layoutParams.marginEnd = margin
        for (i in 0 until amount) {
            val view = View(this)
            view.setBackgroundResource(DrawableRes.indicator_bar)
            view.backgroundTintList = ColorStateList(
                arrayOf(intArrayOf(0)),
                intArrayOf(Color.WHITE)
            )
            view.alpha = if (i == 0) 1f else 0.5f
            binding.indicator.addView(view, layoutParams)
        }
    }

    private inner class AlbumAdapter :
        RecyclerView.Adapter<AlbumViewHolder>() {

        private val items = ArrayList<ListBg>()
        private val inflater = LayoutInflater.from(this@RecommendActivity)

        /**
         * Folds a virtual position into the album, with offsets counted from Int.MAX_VALUE / 2.
         * With 3 items, offset -1 becomes (3 + -1 % 3) % 3 = 2, and offset 4 becomes 1. It needs a
         * non-empty item list.
         */
        fun getRealPosition(po: Int): Int {
            val target: Int = po - Int.MAX_VALUE / 2
            return if (target >= 0) target % items.size
            else (items.size + target % items.size) % items.size

        }

        fun getItem(po: Int): ListBg {
            return items[getRealPosition(po)]
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): AlbumViewHolder {
            return AlbumViewHolder(RecommendAlbumListItemBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(
            holder: AlbumViewHolder,
            position: Int
        ) {
            holder.bindItem(getItem(position))
        }

        fun setData(datas: List<ListBg>) {
            items.apply {
                clear()
                addAll(datas)
            }
            // Every page rebinds, so the shared video view is re-attached to the current video
            // page if there is one.
            notifyDataSetChanged()
        }

        /**
         * Two or more items give an effectively endless list for wrapping, while fewer items are
         * shown as they are.
         */
        override fun getItemCount(): Int = if (items.size < 2) items.size else Int.MAX_VALUE

    }

    private inner class AlbumViewHolder(private val binding: RecommendAlbumListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItem(albumInfo: ListBg) {
            // Clears whatever a recycled holder showed before.
            binding.album.setImageDrawable(ColorDrawable(Color.TRANSPARENT))
            if (albumInfo.type == 1) {
                binding.album.loadImage(albumInfo.resource.fullUrl())
            } else {
                // Only the current page takes the player, so off-screen pages bound by the
                // offscreen limit never start playback. Removing the view from its old parent
                // first lets it be added here at index 0. The last argument passes whether
                // auto-scroll is off.
                if (this@RecommendActivity.binding.viewPager.currentItem == bindingAdapterPosition) {
                    playerManager.getVideoView().removeFromParent()
                    binding.videoPlayerController.addView(playerManager.getVideoView(), 0)
                    playerManager.play(
                        albumInfo.resource.fullUrl(),
                        binding.tiktokView,
                        !autoPlaying
                    )
                }
            }
        }

    }
}
