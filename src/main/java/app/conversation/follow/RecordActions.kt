/*
 * Shows one recommendation category as a two-column paged grid. BasePagingFragment calls loadPage
 * for each page, which fetches by the category id from the arguments. bindItem then fills each
 * card from its Club. View type 0 is the only card layout.
 */
package app.conversation.follow

import analytics.CallEventSource
import androidx.recyclerview.widget.GridLayoutManager
import app.chat.tasks.PageRequests
import app.common.Navigator
import app.image2.thumbnail200
import app.model.Club
import app.model.OrderStatus
import app.resources.LayoutIds
import app.time.AreaCache
import app.ui.BasePagingFragment
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.moki.databinding.AdapterRecommend2Binding
import io.common.ext.loadImageWithDrawables
import io.common.ext.setVisibleOrGone

/**
 * One category page of the home recommendations (argument "type", the category id): a two-column
 * grid of recommended users (GET recommend-user/page-v3), pulled to refresh and paged on scroll.
 * A card opens the user's profile, its chat button the chat.
 */
class RecordActions : BasePagingFragment(linkedMapOf(0 to LayoutIds.adapter_recommend2)) {

    /**
     * Gives 0 when the arguments or the key are missing.
     */
    private val type: Int get() = arguments?.getInt("type") ?: 0

    /**
     * Forwards the category id, page number and page size as BasePagingFragment passes them.
     */
    override suspend fun loadPage(page: Int, pageSize: Int): List<MultiItemEntity> =
        PageRequests.fetchPageAsync(type, page, pageSize)

    override fun bindItem(helper: BaseViewHolder, item: MultiItemEntity) {
        // Each item is cast to Club, the only type the grid binds.
        val club = item as Club
        val binding = AdapterRecommend2Binding.bind(helper.itemView)
        binding.cover.loadImageWithDrawables(club.avatar.thumbnail200())
        binding.name.text = club.name
        binding.country.text = AreaCache.getCountryName(club.country)
        // isVip and supportFreeCall may be null; "== true" hides the tag for null as for false.
        binding.vipTag.setVisibleOrGone(club.isVip == true)
        binding.lavFree.setVisibleOrGone(club.supportFreeCall == true)
        // The online status sets the dot's color and the label's text and color through
        // OrderStatus.
        binding.onlineState.helper.setBackgroundColor(OrderStatus.getColor(club.onlineStatus))
        binding.onlineText.text = OrderStatus.getText(club.onlineStatus)
        binding.onlineText.setTextColor(OrderStatus.getColor(club.onlineStatus))
        // The whole card opens the profile with the Discover source, while the chat button goes
        // straight to the chat.
        binding.root.setOnClickListener { Navigator.openUserInfo(club.userId, CallEventSource.Discover) }
        binding.chat.setOnClickListener { Navigator.openChat(club.userId) }
    }

    override fun initViews() {
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
    }
}
