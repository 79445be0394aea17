/*
 * Shows a recommended user's profile (avatar, name, age, price hint, country flag and city, and up
 * to nine album images in a grid) and lets the viewer either call that user or move on. Fragment
 * arguments supply the recommendation, filter and country, and init binds them and wires the two
 * buttons. Accepting asks CallLauncherViewModel to start a call. Its callInfo LiveData then marks
 * the call as VIP, picks a follow-up and starts a countdown that brings back the next button. Its
 * failure LiveData restores both buttons. The next button finishes the activity, after a VIP check
 * when a channel id is present.
 */
package app.selrito

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.call2.CallLauncherViewModel
import app.call2.MatchState
import app.image2.resolveImageUrl
import app.message.VibrationHelper
import app.model.CallNotificationMessage
import app.model.CallSource
import app.preview.PreviewLauncher
import app.repository.CallInfoRepository
import app.resources.LayoutIds
import app.resources.StringIds
import app.time.AgeFormatter
import app.time.AreaCache
import analytics.CallEndRecommendType
import analytics.CallEventSource
import call.CallManager
import com.star.moki.bean.FreeCallRecommendBean
import com.star.moki.bean.ListBg
import com.star.moki.database.AreaDBManager
import com.star.moki.databinding.FragmentMatchedUserInfoBinding
import com.star.moki.databinding.MatchedUserInfoAlbumListItemBinding
import com.star.moki.model.CallInfo
import util.ClickDebounce
import io.common.ext.formatString
import app.image2.gone
import io.common.ext.isNotEmpty
import io.common.ext.launchDelayed
import io.common.ext.loadImageWithDrawables
import io.common.ext.loadRoundedImage
import io.common.ext.pxToDp
import app.image2.visible

class MatchedUserInfoFragment : BaseCallFragment<FragmentMatchedUserInfoBinding>() {

    /**
     * Set only by bindRecommendation and read by the accept handler and onCallStatusChanged; stays
     * null until arguments are bound.
     */
    private var recommendation: FreeCallRecommendBean? = null

    /**
     * Uses this fragment's own viewModelStore, so the instance belongs to the fragment rather than
     * being shared with the activity.
     */
    val viewModel: CallLauncherViewModel by ViewModelLazy(
        CallLauncherViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    companion object {
        fun newInstance(): MatchedUserInfoFragment {
            return MatchedUserInfoFragment()
        }
    }


    override fun getLayoutId(): Int {
        return LayoutIds.fragment_matched_user_info
    }

    override fun init(savedInstanceState: Bundle?) {
        // The adapter must be attached before bindRecommendation runs below, because it casts
        // albumList.adapter to AlbumAdapter and that cast would throw on a null adapter.
        mBinding.albumList.addItemDecoration(SpacingItemDecoration())
        mBinding.albumList.adapter = AlbumAdapter(requireContext())


        requireArguments().run {
            // "info" and "gender" must be present; a missing or differently typed value makes
            // these casts throw. country falls back to an empty string.
            val info = getSerializable("info") as FreeCallRecommendBean
            gender =
                getSerializable("gender") as CallInfoRepository.MatchFilter
            country = getString("country", "")
            bindRecommendation(info)
        }

        val nextButton = mBinding.nextButton
        try {
            // Registered with a 1000 ms window. If registration throws, the throwable is printed
            // and the button is left without a listener.
            ClickDebounce.setOnClickListener(nextButton, 1000L, View.OnClickListener { view ->
                onNextClick(view as TextView)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val acceptButton = mBinding.acceptButton
        try {
            ClickDebounce.setOnClickListener(acceptButton, 1000L, View.OnClickListener { view ->
                onAcceptClick(view as TextView)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // Caps the name at the screen width minus 248 dp in pixels. For example, a 1080 px screen
        // at density 3 gives 1080 − 744 = 336 px.
        mBinding.nickname.maxWidth =
            (resources.displayMetrics.widthPixels - resources.displayMetrics.density * 248).toInt()
    }

    override fun initViewModel() {
        super.initViewModel()

        // Both observers use the fragment as lifecycle owner, so callbacks stop once it is
        // destroyed.
        viewModel.callInfo.observe(this, this::onCallInfoChanged)
        viewModel.failure.observe(this, this::onCallStateReset)


    }

    private fun onAcceptClick(it: TextView) {
        // The button is hidden while a call is pending or a result is shown, so a click that still
        // arrives then is ignored.
        if (it.visibility != View.VISIBLE) {
            return
        }
        mBinding.loading.visible()
        mBinding.nextButton.gone()
        mBinding.acceptButton.gone()
        viewModel.startCall(
            activity ?: return,
            recommendation?.userId ?: return,
            CallSource.MatchRecommend,
            CallEventSource.RecommendList2,
            CallEndRecommendType.MatchRecharge
        )
    }

    private var gender: CallInfoRepository.MatchFilter = CallInfoRepository.MatchFilter.Girl
    private var country = ""

    private fun onNextClick(it: TextView) {
        // Only a VIP session with a non-empty channel id waits for checkVipCall; every other case
        // finishes at once.
        if (callViewModel.vip) {
            if (isNotEmpty(callViewModel.callInfo?.channelId)) {
                callViewModel.checkVipCall().observe(this, this::onCallEnded)
            } else {
                finishCall2()
            }
        } else {
            finishCall2()
        }
    }

    private fun onCallEnded(it: Boolean) {
        // A false result leaves the screen open and the vip flag unchanged.
        if (it) {
            callViewModel.vip = false
            releaseCallResources()
            finishCall2()
        }
    }


    private fun onCallInfoChanged(it: CallInfo) {
        // Started here and cancelled in onDestroyView.
        VibrationHelper.getInstance().vibrate(false)
        callViewModel.vip = true
        callViewModel.callInfo = it
        // Exactly one branch runs. A free call turns into Busy after 2 s, a non-empty video joins
        // the channel, and auto-recharge turns into Failed after 2 s. Otherwise the search state
        // is left alone.
        if (it.isFreeCall) {
            lifecycleScope.launchDelayed(2000L) {
                callViewModel.searchState = MatchState.Busy
            }
        } else if (isNotEmpty(it.video)) {
            joinChannel()
        } else if (callViewModel.autoRecharge) {
            lifecycleScope.launchDelayed(2000L) {
                callViewModel.searchState = MatchState.Failed
            }
        }

        mBinding.acceptButton.gone()
        mBinding.nextButton.gone()

        // Both buttons stay hidden until the countdown emits, and any emitted value then reveals
        // the next button.
        callViewModel.startCountdown().observe(this, this::onNextButtonRequested)
    }

    private fun onNextButtonRequested(ignore: Boolean) {
        mBinding.nextButton.visible()
    }

    private fun onCallStateReset(it: Boolean) {
        // Undoes the accept state: the loading view goes away and both choices return.
        callViewModel.vip = false
        mBinding.loading.gone()
        mBinding.nextButton.visible()
        mBinding.acceptButton.visible()
    }

    fun finishCall2() {
        // Publishes the flag before finishing the activity, so observers of callingLiveData see it
        // first.
        CallManager.callingLiveData.value = true
        activity?.finish()
    }

    override fun onCallStatusChanged(callNotificationMessage: CallNotificationMessage) {
        super.onCallStatusChanged(callNotificationMessage)
        // Also matches when both ids are null.
        if (recommendation?.userId == callNotificationMessage.callReceiveData?.targetId) {
            callViewModel.searchState = MatchState.Failed
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        VibrationHelper.getInstance().cancelVibration()
    }

    override fun getChildViews(): Array<View> {
        return arrayOf()
    }

    class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Applied on all four sides, so neighbouring items end up two spacings apart.
         */
        private val spacing = 5.pxToDp()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.set(spacing, spacing, spacing, spacing)
        }
    }

    fun bindRecommendation(recommendation: FreeCallRecommendBean) {
        this.recommendation = recommendation
        mBinding.avatarBlurBg.loadRoundedImage(resolveImageUrl(recommendation.avatar))
        mBinding.avatar.loadImageWithDrawables(resolveImageUrl(recommendation.avatar))

        mBinding.nickname.text = recommendation.name
        mBinding.age.text = "," + AgeFormatter.getAge(recommendation.birthday)
        mBinding.priceHint.text = StringIds.price_hint.formatString(recommendation.price)

        mBinding.areaIcon.setImageDrawable(AreaCache.getFlagDrawable(recommendation.country))
        mBinding.city.text =
            AreaDBManager.getDatabase().areaDao().queryAreaByCode(recommendation.country)?.en ?: ""

        // One image gives one column, two or four give two, and any other count (including zero)
        // gives three.
        val spanCount = when (recommendation.listBg.size) {
            1 -> 1
            2, 4 -> 2
            else -> 3
        }
        // Item size follows the column count, keeping each layout's aspect ratio
        var width: Int
        var height: Int
        if (spanCount == 1) {
            width = resources.displayMetrics.widthPixels - 70.pxToDp()
            // Adding 0.5 before truncating rounds to the nearest pixel. For example, a width of
            // 870 gives 870 / 364 × 248 = 592.75, plus 0.5, which truncates to 593.
            height = (width / 364F * 248F + 0.5F).toInt()
        } else if (spanCount == 2) {
            width =
                (resources.displayMetrics.widthPixels - 80.pxToDp()) / spanCount
            // Two images get tall 175:248 cells, while four images form a 2×2 grid of 175:119
            // cells.
            height = if (recommendation.listBg.size == 2) {
                (width / 175F * 248F + 0.5F).toInt()
            } else {
                (width / 175F * 119F + 0.5F).toInt()
            }
        } else {
            // Three columns use a 114:119 cell. With up to nine items shown, that makes at most
            // three rows.
            width =
                (resources.displayMetrics.widthPixels - 90.pxToDp()) / spanCount
            height = (width / 114F * 119F + 0.5F).toInt()
        }

        // The size must be set before submitAlbums. bindItem assigns a copy of this instance to
        // every item root during the rebind that notifyDataSetChanged triggers.
        albumItemLayoutParams = RecyclerView.LayoutParams(width, height)
        mBinding.albumList.layoutManager =
            GridLayoutManager(requireContext(), spanCount, GridLayoutManager.VERTICAL, false)
        (mBinding.albumList.adapter as AlbumAdapter).submitAlbums(recommendation.listBg)
    }

    /**
     * Stays WRAP_CONTENT until bindRecommendation replaces it with the computed size.
     */
    private var albumItemLayoutParams = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT,
        RecyclerView.LayoutParams.WRAP_CONTENT
    )

    /**
     * Declared inner so bindItem can read albumItemLayoutParams and openAlbumViewer can reach
     * activity and mBinding.
     */
    inner class AlbumAdapter(context: Context) :
        RecyclerView.Adapter<AlbumViewHolder>() {
        private val inflater = LayoutInflater.from(context)
        private val items = arrayListOf<ListBg>()

        fun bindItem(holder: AlbumViewHolder, position: Int) {
            val root = holder.binding.root
            try {
                ClickDebounce.setOnClickListener(root, 1000L, View.OnClickListener { view ->
                    openAlbumViewer(holder, view as CardView)
                })
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            // Each root gets its own copy, so no two items share one mutable params object.
            holder.binding.root.layoutParams = RecyclerView.LayoutParams(albumItemLayoutParams)
            holder.bindAlbum(items[position])
        }

        private fun openAlbumViewer(holder: AlbumViewHolder, view: CardView) {
            // Passes the URLs of every submitted album, including any beyond the nine displayed.
            // bindingAdapterPosition indexes into that full list.
            PreviewLauncher.previewFromRecycler(
                activity ?: return,
                items.map { resolveImageUrl(it.resource) }.toMutableList(),
                holder.bindingAdapterPosition,
                mBinding.albumList
            )

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
            return AlbumViewHolder(
                MatchedUserInfoAlbumListItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }

        // Replaces the whole list and rebinds every visible item, which also reapplies the current
        // albumItemLayoutParams.
        fun submitAlbums(datas: List<ListBg>) {
            items.clear()
            items.addAll(datas)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            // Caps the grid at nine items. Further albums can still be reached in the viewer
            // opened by openAlbumViewer.
            return if (items.size > 9) 9 else items.size
        }

        override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
            bindItem(holder, position)
        }


    }

    class AlbumViewHolder(val binding: MatchedUserInfoAlbumListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var currentItem: ListBg? = null

        fun bindAlbum(data: ListBg) {
            this.currentItem = data

            // Clears the drawable first, so a recycled holder does not show its previous image
            // while the new one loads.
            binding.album.setImageDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.album.loadImageWithDrawables(
                resolveImageUrl(data.resource),
                null
            )
        }
    }
}
