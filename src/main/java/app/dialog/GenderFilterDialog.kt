/*
 * Shows a dialog listing three match filters, all, male and female, each carrying a value from
 * CallManager.fetchStats and a preselection taken from genderType. The list is built in a
 * coroutine once the view is ready, and it is rebuilt each time the observed user changes.
 * Clicking an item selects it only when the wallet covers its price. The item still checked at
 * dismissal is passed to block, and the recharge button posts that item's price on the
 * rechargeFromMatch bus before dismissing.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.image2.gone
import app.model.MatchFilter
import app.resources.LayoutIds
import app.resources.StringIds
import app.resources.WidgetIds
import util.ClickDebounce
import app.chat.tasks.UserRepository
import app.user.UserObservers
import app.user.UserSession
import call.CallManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.base.AppHolder
import com.star.moki.databinding.AdapterGenderFilterBinding
import com.star.moki.databinding.DialogMatchGenderFilterBinding
import com.star.moki.user.User
import io.common.base.BindingItemAdapter
import io.common.ext.CoroutineUtils
import io.common.ext.setVisible
import ui.dialog.BindingDialog

class GenderFilterDialog(
    private val genderType: Int,
    private val withAll: Boolean = false,
    private val onDestroyCallback: ((Fragment) -> Unit)? = null,
    private val block: ((MatchFilter) -> Unit)
) : BindingDialog<androidx.databinding.ViewDataBinding>(
    layoutId = LayoutIds.dialogMatchGenderFilter
) {

    // Cleared once an item is clicked; the destroy callback only runs while it is still set.
    private var isFirstBind: Boolean = true

    /**
     * Created on first access, which can come from onViewReady's coroutine, onDismiss or
     * onRechargeClick. It holds no data until setList runs.
     */
    private val adapter by lazy {
        GenderFilterAdapter(null).also { filterAdapter ->
            filterAdapter.setOnItemClickListener { item, _, _ ->
                isFirstBind = false
                CoroutineUtils.launchSafe(lifecycleScope) {
                    val coins = item.price
                    val availableCoins = UserSession.countWalletRemaining()
                    // Example: a price of 30 with 20 coins remaining leaves every check as it was,
                    // while a price of 20 with 20 remaining selects the item.
                    if (coins <= availableCoins) {
                        filterAdapter.data.forEach {
                            // Leaves only the clicked item checked, which is the single item that
                            // onDismiss and onRechargeClick later find with firstOrNull.
                            it.isCheck = it == item
                        }
                        filterAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        UserRepository.refreshUserAsync()
        // Balance text is bound to the dialog's own lifecycle, while user changes follow the view
        // lifecycle and rebuild the list on each emission.
        UserObservers.observeBalanceText(this) { setTotalCoins(it) }
        UserObservers.observeUser(viewLifecycleOwner) { onUserChanged(it) }
        // The adapter is attached to filters only after the first build finishes, so the list
        // stays empty until fetchStats returns.
        CoroutineUtils.launchSafe(lifecycleScope) {
            adapter.setList(buildItems())
            (mBinding as DialogMatchGenderFilterBinding).filters.adapter = adapter
        }
        val recharge = (mBinding as DialogMatchGenderFilterBinding).recharge
        try {
            // Registered through ClickDebounce with a 1000 ms window; a failure to register is
            // printed, not rethrown.
            ClickDebounce.setOnClickListener(recharge, 1000L, View.OnClickListener { onRechargeClick(it as TextView) })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val back = (mBinding as DialogMatchGenderFilterBinding).back
        try {
            ClickDebounce.setOnClickListener(back, 1000L, View.OnClickListener { onBackClick(it as ImageView) })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Back and recharge taps do not clear the flag, so closing that way without tapping an
        // item still runs the callback.
        if (isFirstBind) {
            onDestroyCallback?.invoke(this@GenderFilterDialog)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for back and recharge dismissals alike, so block can receive the item preselected
        // from genderType even if the user never tapped one.
        val selected = adapter.data.firstOrNull { it.isCheck }
        if (selected != null) {
            block.invoke(selected)
        }
    }

    private suspend fun buildItems(): List<MatchFilter> {
        val items = ArrayList<MatchFilter>()
        // Indices 0, 1 and 2 feed the all, male and female entries, and a null entry becomes 0.
        // The fourth argument is the gender code compared with genderType (2 all, 0 male, 1
        // female), so at most one item starts checked.
        val fetchStats = CallManager.fetchStats()
        items.add(
            MatchFilter(
                ContextCompat.getDrawable(
                    AppHolder.getApplication(),
                    WidgetIds.filterAll
                ),
                getString(StringIds.all),
                fetchStats[0] ?: 0,
                2,
                genderType == 2
            )
        )
        items.add(
            MatchFilter(
                ContextCompat.getDrawable(
                    AppHolder.getApplication(),
                    WidgetIds.filterMale
                ),
                getString(StringIds.male),
                fetchStats[1] ?: 0,
                0,
                genderType == 0
            )
        )
        items.add(
            MatchFilter(
                ContextCompat.getDrawable(
                    AppHolder.getApplication(),
                    WidgetIds.filterFemale
                ),
                getString(StringIds.female),
                fetchStats[2] ?: 0, 1, genderType == 1
            )
        )
        return items
    }

    private fun setTotalCoins(coins: String) {
        (mBinding as DialogMatchGenderFilterBinding).tvTotalCoins.text = coins
    }

    private fun onUserChanged(info: User?) {
        CoroutineUtils.launchSafe(lifecycleScope) {
            // Fresh MatchFilter objects replace the list, so a selection made by clicking reverts
            // to the default derived from genderType.
            adapter.setList(buildItems())
        }
    }

    private fun onRechargeClick(v: TextView) {
        val selected = adapter.data.firstOrNull { it.isCheck }
        // Posts null when nothing is checked; dismiss afterwards still goes through onDismiss and
        // block.
        LiveEventBus.get("rechargeFromMatch", Int::class.java).post(selected?.price)
        dismiss()
    }

    private fun onBackClick(v: ImageView) {
        dismiss()
    }

    inner class GenderFilterAdapter(data: MutableList<MatchFilter>?) :
        BindingItemAdapter<MatchFilter, AdapterGenderFilterBinding>(LayoutIds.adapterGenderFilter, data) {
        override fun onBindingConvert(binding: AdapterGenderFilterBinding, item: MatchFilter, position: Int) {

            // A price of 0 shows the free label without the coin icon, whereas 50 shows "50" with
            // the icon. payType is rewritten on every bind.
            if (item.price == 0) {
                item.payType = getString(StringIds.free)
                binding.ivCoin.gone()
            } else {
                item.payType = item.price.toString()
                binding.ivCoin.setVisible()
            }
            binding.imageView.setImageDrawable(item.normalDrawable)
            binding.tvContent.text = item.content
            binding.tvPlayerType.text = item.payType
            binding.buttonFemale.helper.setChecked(item.isCheck)
        }
    }
}
