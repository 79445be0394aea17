/*
 * Shows a grid of countries in a dialog, lets the user check one, and hands the checked country to
 * `block` when confirm is pressed. `onViewReady` builds the list: a default entry first, then the
 * entries `CallManager.fetchCallUsers` returns. It marks the entry equal to the starting selection
 * and wires the adapter. A row tap goes from `CountryItemProvider` through `onItemClick` to
 * `onCountryClick`, which moves the checked flag and stores `selectedCountry`. `shouldNotify`
 * decides whether `onDismiss` fires when the view is destroyed: confirm clears it, so only `block`
 * runs, while back or any other dismissal leaves it set.
 */
package app.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.moki.base.AppHolder
import com.star.moki.databinding.DialogMatchCountryFilterBinding
import app.model.Country
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.WidgetIds
import app.user.UserSession
import call.CallManager
import io.common.ext.addGridDecoration
import io.common.ext.launchSafe
import io.common.ext.pxToSp
import io.common.ext.setDefaultItemAnimator
import io.common.ext.setGone
import io.common.ext.setVisible
import io.common.widget.roundview.RTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.ClickDebounce
import util.ResourceHelper
import ui.dialog.BindingDialog
import java.util.Locale

class CountryFilterDialog(
    currentCountry: Country = Country.createDefault(),
    private val onDismiss: ((CountryFilterDialog) -> Unit)? = null,
    private val block: ((Country) -> Unit)
) : BindingDialog<DialogMatchCountryFilterBinding>(LayoutIds.dialogMatchCountryFilter) {

    /**
     * Lazy, so the adapter is built on first use, which is inside the coroutine started by
     * `onViewReady`.
     */
    private val adapter: CountryAdapter by lazy { createAdapter() }

    /**
     * Stays true unless confirm runs, and `onDestroyView` reads it to decide whether `onDismiss`
     * is invoked.
     */
    private var shouldNotify = true

    /**
     * The value confirm reports; it starts as the constructor argument and is replaced on each
     * accepted tap in `onCountryClick`.
     */
    private var selectedCountry: Country = currentCountry

    override fun onViewReady(view: View, savedInstance: android.os.Bundle?) {
        mBinding.country.setDefaultItemAnimator()
        try {
            // Clicks are debounced at 1000 ms, and any exception thrown while registering is
            // printed and swallowed so the remaining setup still runs.
            ClickDebounce.setOnClickListener(mBinding.back, 1000L, View.OnClickListener {
                onBackClick(it as ImageView)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ClickDebounce.setOnClickListener(mBinding.confirm, 1000L, View.OnClickListener {
                onConfirmClick(it as TextView)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        lifecycleScope.launchSafe {
            val countries = mutableListOf<Country>()
            countries.add(Country.createDefault())
            // Every fetched entry has `checked` reset first, so only the equality match below can
            // leave an entry checked.
            countries.addAll(CallManager.fetchCallUsers().onEach {
                it.checked = false
            })
            // This compares with `==`, so every entry equal to `selectedCountry` is checked, and
            // if none matches nothing is checked.
            countries.forEach { country ->
                country.checked = country == selectedCountry
            }
            val newCountries = countries.toList()
            adapter.setList(newCountries)
            // The scroll is posted so it runs after this block has attached the adapter below and
            // the list has been laid out.
            mBinding.country.post {
                scrollToSelected(newCountries)
            }
            mBinding.country.addGridDecoration(0, 10.pxToSp())
            mBinding.country.adapter = adapter
            // `setOnItemClick` receives taps forwarded by `CountryItemProvider`. The library's own
            // row listener below routes to a method that does nothing.
            adapter.setOnItemClick { v, i ->
                onCountryClick(v, i)
            }
            adapter.setOnItemClickListener { quickAdapter, v, i ->
                onRecyclerItemClick(quickAdapter, v, i)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (shouldNotify) {
            onDismiss?.invoke(this)
        }
    }

    private fun createAdapter(): CountryAdapter {
        return CountryAdapter()
    }

    private fun scrollToSelected(list: List<Country>) {
        // When nothing is checked, `indexOfFirst` returns -1, and that value is passed to
        // `scrollToPosition` unchanged.
        val selectedPosition = list.indexOfFirst { it.checked }
        mBinding.country.scrollToPosition(selectedPosition)
    }

    private fun onRecyclerItemClick(quickAdapter: BaseQuickAdapter<*, *>, v: View, i: Int) {
        // Clicks are handled by CountryItemProvider.
    }

    private fun onCountryClick(v: View, i: Int) {
        // Taps are ignored entirely unless `UserSession.isWalletEnabled()` returns true.
        if (!UserSession.isWalletEnabled())
            return
        val adapter = adapter
        // `i` is the binding adapter position read at click time, and rows whose code is "title"
        // are never selected.
        val country = adapter.data[i]
        if (country.code == "title") return
        lifecycleScope.launchSafe {
            selectedCountry = country
            var selectedIndex = -1
            var newSelectedIndex = -1
            // One pass records the old and new checked indexes and rewrites every flag, using
            // identity (`===`) so only the tapped instance ends up checked. For example, with row
            // 2 checked and row 5 tapped, `selectedIndex` is 2 and `newSelectedIndex` is 5, so
            // both rows rebind. If several rows were checked, `selectedIndex` keeps only the last
            // one.
            withContext(Dispatchers.Default) {
                adapter.data.forEachIndexed { index, c ->
                    if (c.checked) {
                        selectedIndex = index
                    }
                    val isSelected = c === country
                    if (isSelected) {
                        newSelectedIndex = index
                    }
                    c.checked = isSelected
                }
            }
            // Refreshes the previously checked row so its checkbox drawable switches back to
            // unchecked.
            if (selectedIndex != -1) {
                adapter.notifyItemChanged(selectedIndex)
            }
            if (newSelectedIndex != -1) {
                adapter.notifyItemChanged(newSelectedIndex)
            }
        }
    }

    private fun onBackClick(view: ImageView) {
        dismiss()
    }

    private fun onConfirmClick(view: TextView) {
        // In both branches, `shouldNotify` is cleared before `dismiss` so `onDestroyView` skips
        // `onDismiss`, and `block` then receives `selectedCountry`.
        if (selectedCountry != Country.createDefault()) {
            shouldNotify = false
            dismiss()
            block.invoke(selectedCountry)
            return
        }
        shouldNotify = false
        dismiss()
        block.invoke(selectedCountry)
    }

    class CountryAdapter : BaseProviderMultiAdapter<Country>() {
        init {
            addItemProvider(
                CountryItemProvider()
            )
            addItemProvider(
                TitleItemProvider()
            )
        }

        /**
         * Set by the dialog and invoked by `CountryItemProvider` with the tapped view and its
         * position.
         */
        private var onItemClick: ((View, Int) -> Unit)? = null

        fun setOnItemClick(listener: ((View, Int) -> Unit)?) {
            onItemClick = listener
        }

        /**
         * The code "title" maps to type 1, which is `TitleItemProvider`. Any other code, null
         * included, maps to type 0, which is `CountryItemProvider`.
         */
        override fun getItemType(data: List<Country>, position: Int): Int {
            val country = data[position]
            if (country.code == "title") {
                return 1
            } else {
                return 0
            }
        }

        inner class CountryItemProvider(
            override val itemViewType: Int = 0,
            override val layoutId: Int = LayoutIds.itemCountry
        ) : BaseItemProvider<Country>() {
            override fun convert(helper: BaseViewHolder, item: Country) {
                val itemLayout = helper.getView<View>(ResourceIds.itemLayout)
                try {
                    ClickDebounce.setOnClickListener(itemLayout, 1000L, View.OnClickListener {
                        // The position is read when the click happens, not when the row is bound,
                        // so it follows rows that have moved since binding.
                        onItemClick?.invoke(it, helper.bindingAdapterPosition)
                    })
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                val countryNameView = helper.getView<RTextView>(ResourceIds.countryName)
                countryNameView.text = item.name
                // An empty code shows the default flag. A null code falls to the else branch,
                // where the lookup name is built from the text "null". A code such as "DE" is
                // looked up as "flag_de".
                if (item.code?.isEmpty() == true) {
                    countryNameView.helper.setDrawable(ContextCompat.getDrawable(AppHolder.getApplication(), WidgetIds.defaultFlag))
                    helper.getView<View>(ResourceIds.noFlagIcon).setVisible()
                    helper.getView<View>(ResourceIds.flagIcon).setGone()
                } else {
                    val res = ResourceHelper.getDrawableIdByName("flag_${item.code?.lowercase(Locale.ROOT)}")
                    // A result of 0 means no drawable by that name was found, so the row falls
                    // back to the same default flag as an empty code.
                    if (res == 0) {
                        countryNameView.helper.setDrawable(ContextCompat.getDrawable(AppHolder.getApplication(), WidgetIds.defaultFlag))
                        helper.getView<View>(ResourceIds.noFlagIcon).setVisible()
                        helper.getView<View>(ResourceIds.flagIcon).setGone()
                    } else {
                        helper.getView<View>(ResourceIds.noFlagIcon).setGone()
                        helper.getView<View>(ResourceIds.flagIcon).setVisible()
                        countryNameView.helper.setDrawable(ResourceHelper.getDrawable(res))
                    }
                }
                // The checkbox drawable follows `item.checked`, which is why `notifyItemChanged`
                // in `onCountryClick` is enough to update it.
                val isCheckedView = helper.getView<RTextView>(ResourceIds.checkBox)
                isCheckedView.helper.setDrawable(
                    ResourceHelper.getDrawable(
                        if (item.checked)
                                WidgetIds.checked
                            else
                                WidgetIds.unchecked
                        )
                )
            }
        }

        inner class TitleItemProvider(
            override val itemViewType: Int = 1,
            override val layoutId: Int = LayoutIds.itemCountryTitle
        ) : BaseItemProvider<Country>() {
            /**
             * Title rows bind nothing; their layout is shown as inflated.
             */
            override fun convert(helper: BaseViewHolder, item: Country) {
            }
        }
    }
}
