/*
 * Hosts the message tab: a three-page pager for chats, followed conversations and call records, a
 * row of radio-button indicators, and a strip of users who liked the current user. Tab clicks only
 * move the pager. The page callback then updates the indicators, so no click sets indicator state
 * directly. The like strip loads in init and reloads whenever an "addLike" event arrives on the
 * event bus. Tapping either the strip or one of its avatars clears its dot and opens the
 * who-liked-me screen.
 */
package app.conversation.follow

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import analytics.AnalyticsTracker
import analytics.CallEndRecommendType
import analytics.CallEventSource
import call.CallManager
import app.chat.tasks.UserActions
import util.ClickDebounce
import app.common.Navigator
import app.lifecycle.CoroutineLauncher as SupervisorRunner
import app.message.NotificationHelper
import app.model.SmallUser
import app.records.FragmentClassAdapter
import app.records.LikeUserAdapter
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.user.UserSession
import app.viewmodel.HomeViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.activity.RecordActivity
import com.star.moki.databinding.FragmentMessageBinding
import com.star.moki.user.UserConfigManager
import io.common.base.BaseLayoutFragment
import io.common.ext.isNotEmptyCollection
import io.common.ext.pxToSp
import io.common.ext.setVisibleOrGone
import io.common.utils.setSafeOnClickListener
import io.common.widget.roundview.RRadioButton

class MessageFragment : BaseLayoutFragment<FragmentMessageBinding>(LayoutIds.fragment_message), View.OnClickListener {

    /**
     * Created once and reused, so the same instance registered in init can be unregistered in
     * onDestroyView.
     */
    private val pageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateIndicator(position)
            }
        }
    }


    /**
     * Avatars fade when the wallet is enabled; the flag is read here at creation and read again in
     * onResume. An item click does the same tracking, dot clearing and navigation as the
     * likeContainer branch of onClick.
     */
    private val likeAdapter: LikeUserAdapter by lazy {
        LikeUserAdapter()
            .apply {
                setFadeAvatar(UserSession.isWalletEnabled())
                setOnItemClickListener { item: Any?, position: Int, view: View ->
                    AnalyticsTracker.instance.trackImLikeMe()
                    setShowDot(false)
                    RecordActivity.launchWhoLikeMe(mContext)
                }
            }
    }

    public override fun init(savedInstanceState: Bundle?) {
        mBinding.coins.setSafeOnClickListener(this)
        mBinding.ivVip.setSafeOnClickListener(this)
        mBinding.likeContainer.setSafeOnClickListener(this)
        val viewPager = mBinding.viewPager
        // Page order fixes the indices used by showChatTab (0), showFollowTab (1) and showLogTab
        // (2), and must match the order of children in indicatorGroup.
        viewPager.adapter = FragmentClassAdapter(
            childFragmentManager, lifecycle, listOf(
                ConversationFragment::class.java,
                ConversationFollowFragment::class.java,
                CallRecordsFragment::class.java,
            )
        )
        val chat = mBinding.chatRB
        // Each tab button ignores repeat clicks within 1000 ms. If attaching one listener fails,
        // the error is printed and skipped, so the other tabs and the like list still get set up.
        try {
            ClickDebounce.setOnClickListener(chat, 1000, View.OnClickListener { v: View? ->
                showChatTab(v as RRadioButton)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val follow = mBinding.followRB
        try {
            ClickDebounce.setOnClickListener(follow, 1000, View.OnClickListener { v: View? ->
                showFollowTab(
                    v as RRadioButton
                )
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val log = mBinding.logRB
        try {
            ClickDebounce.setOnClickListener(log, 1000, View.OnClickListener { v: View? ->
                showLogTab(v as RRadioButton)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Any selection change, by swipe or by tab click, goes through updateIndicator.
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // 设置喜欢列表
        setupLikeList()
    }

    /**
     * Observing with the fragment as owner ties the subscription to the fragment's lifecycle.
     */
    public override fun initViewModel() {
        // 新增喜欢之后，需要刷新喜欢列表
        LiveEventBus.get(
            "addLike",
            Boolean::class.java
        ).observe(this) { added: Boolean? ->
            this.onLikeAdded(
                added
            )
        }
    }

    /**
     * Dispatches by view id among the three views given this listener in init; any other id does
     * nothing.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == ResourceIds.coins) {
            AnalyticsTracker.instance.trackImCoinsClick()
            Navigator.openMyCoins(CallEventSource.ImCoins, CallEndRecommendType.IMRecharge)
        } else if (id == ResourceIds.ivVip) {
            Navigator.openVipCharge(
                top = CallEventSource.IMList,
                eventSourceNew = CallEndRecommendType.IMVip
            )
        } else if (id == ResourceIds.likeContainer) {
            AnalyticsTracker.instance.trackImLikeMe()
            likeAdapter.setShowDot(false)
            RecordActivity.launchWhoLikeMe(requireActivity())
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }


    /**
     * Each resume clears all pending notifications and re-reads the wallet flag, so the avatar
     * fade follows a change made while the fragment was away.
     */
    override fun onResume() {
        super.onResume()
        NotificationHelper.cancelAllNotifications()
        likeAdapter.setFadeAvatar(UserSession.isWalletEnabled(), true)
    }

    /**
     * Refreshes only when the page becomes visible, not when it is hidden.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            refreshMessages()
        }
        CallManager.isMessageTab()
    }

    private fun refreshMessages() {
        if (CallManager.tab == HomeViewModel.Tab.Message) {
            if (mBinding.viewPager.currentItem == 0) {
                UserSession.chatMessageCount
            }
        }
    }

    /**
     * The button argument is unused. Switching without smooth scroll jumps straight to the page,
     * and the page callback then checks the matching indicator.
     */
    private fun showChatTab(rb: RRadioButton) {
        mBinding.viewPager.setCurrentItem(
            0,
            false
        )
    }

    private fun showFollowTab(rb: RRadioButton) {
        mBinding.viewPager.setCurrentItem(
            1,
            false
        )
    }

    private fun showLogTab(rb: RRadioButton) {
        mBinding.viewPager.setCurrentItem(2, false)
    }

    /**
     * The event's value is ignored. The dot shows only when the stored config reports more than
     * zero new likes, and the list is reloaded either way.
     */
    private fun onLikeAdded(addLike: Boolean?) {
        likeAdapter.setShowDot(UserConfigManager.getUserConfig().getNewLikeCount() > 0)
        loadLikes()
    }

    private fun setupLikeList() {
        mBinding.likeRecyclerView.adapter = likeAdapter
        mBinding.likeRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val pos = parent.getChildAdapterPosition(view)
                // Every item except the last gets a negative right offset so the avatars overlap.
                // With four items, positions 0 to 2 overlap their neighbour and position 3 keeps
                // its normal edge.
                if (pos != state.itemCount - 1) {
                    outRect.right = (-10).pxToSp()
                }
            }
        })
        loadLikes()
    }

    private fun loadLikes() {
        with(SupervisorRunner) {
            // Runs UserActions().refreshAll() in the fragment's lifecycleScope and passes the
            // returned users to bindLikes.
            lifecycleScope.launch(
                { UserActions().refreshAll() },
                { users -> bindLikes(users) })
        }
    }

    private fun bindLikes(users: List<SmallUser>) {
        // An empty result hides the whole strip. Otherwise at most four users are shown: six users
        // become the first four, and three stay three.
        mBinding.likeContainer.setVisibleOrGone(users.isNotEmptyCollection())
        val list =
            if (users.size >= 4) users.take(4) else users
        likeAdapter.setList(
            list
        )
    }

    private fun updateIndicator(position: Int) {
        // Unchecks every radio-button child first, skipping other view types, so only the button
        // for the current page ends up checked.
        for (v in mBinding.indicatorGroup.children) {
            val rb = v as? RRadioButton
            rb?.helper?.setChecked(false)
        }
        val item = getIndicatorButton(position)
        item.helper.setChecked(true)
    }

    /**
     * The pager position is used directly as an index over all children of indicatorGroup, and the
     * child there must be an RRadioButton.
     */
    private fun getIndicatorButton(i: Int): RRadioButton {
        return mBinding.indicatorGroup.children.elementAt(i) as RRadioButton
    }
}
