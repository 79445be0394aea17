/*
 * Shows a user's gifts as pages in a view pager with a circle indicator. Gift data arrives through
 * the search callback of the activity-scoped SourceSearchViewModel, which init starts. bindGifts
 * keeps only UserInfoGiftBeanItem entries and groups them into pages sized by MAX_GIFTS.
 */
package app.conversation.follow

import com.star.moki.bean.UserInfoGiftBeanItem
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.records.GiftRowAdapter
import app.indicator.IndicatorBinder
import app.time.ListChunker
import app.resources.LayoutIds
import app.user.UserSession
import app.viewmodel.SourceSearchViewModel
import com.star.moki.database.bean.UserInfo
import com.star.moki.databinding.FragmentUserInfoGiftBinding
import io.common.base.BaseLayoutFragment

class UserInfoGiftFragment :
    BaseLayoutFragment<FragmentUserInfoGiftBinding>(LayoutIds.fragment_user_info_gift) {

    private val giftAdapter:GiftRowAdapter by lazy {
        GiftRowAdapter()
    }

    private var userInfo: UserInfo? = null
    /**
     * Defaults to the signed-in user. newInstance sets this field and userInfo directly on the
     * instance rather than through arguments.
     */
    private var userId: String = UserSession.getUserId()
    private val viewModel: SourceSearchViewModel by activityViewModels()
    override fun init(savedInstanceState: Bundle?) {
        mBinding.giftViewPager.adapter = giftAdapter
        observeGifts()
    }

    override fun onResume() {
        super.onResume()
        // Requests a fresh layout pass of the whole view on every resume.
        mBinding.root.requestLayout()
    }

    private fun observeGifts(){
        viewModel.search {
            bindGifts(it)
        }
    }

    private fun bindGifts(gifts: List<Any>) {
        // An empty list hides the container and leaves the adapter and indicator untouched. A list
        // with no UserInfoGiftBeanItem entries still passes this check, with nothing left after
        // the filter.
        if (gifts.isEmpty()) {
            mBinding.giftContainer.visibility = View.GONE
            return
        }
        val pages = ListChunker.chunk(gifts.filterIsInstance<UserInfoGiftBeanItem>(), MAX_GIFTS)
        giftAdapter.setList(pages)
        // The indicator count follows the number of pages, falling back to one when pages is null.
        IndicatorBinder.bindConsecutiveCircleIndicator(
            requireActivity(),
            mBinding.indicator,
            mBinding.giftViewPager,
            pages?.size ?: 1
        )
    }

    companion object {

        private const val MAX_GIFTS = 8

        fun newInstance(
            userId: String,
            userInfo: UserInfo?
        ): UserInfoGiftFragment {
            val fragment = UserInfoGiftFragment()
            fragment.userId = userId
            fragment.userInfo = userInfo
            return fragment
        }
    }
}
