/*
 * Hands AbsPagingActivity the recycler view, refresh layout and state view from the binding of
 * LayoutIds.activityPaging. It also returns Resources scaled through DpUtils according to screen
 * orientation and adaptWidth().
 */
package com.star.moki.base

import android.content.res.Resources
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.star.moki.databinding.ActivityPagingBinding
import io.common.base.paging.AbsPagingActivity
import io.common.widget.state.StateView
import res.LayoutIds
import util.DpUtils
import util.ScreenHelper

public abstract class PagingActivity<T : Any, VB : ViewDataBinding>(
    private val loadMoreEnabled: Boolean = true,
    private val refreshEnabled2: Boolean = true,
    private val pageSize2: Int = 20
) : AbsPagingActivity<T, ActivityPagingBinding, VB>(loadMoreEnabled, refreshEnabled2, pageSize2, LayoutIds.activityPaging) {
    override fun getRecyclerView(): RecyclerView = mBinding().recyclerView

    override fun getRefreshLayout(): SwipeRefreshLayout = mBinding().refreshLayout

    override fun getStateView(): StateView = mBinding().stateView

    public open fun adaptWidth(): Boolean = true

    override fun getResources(): Resources {
        // In portrait, adaptWidth() true scales against width 375 and false against height 667. In
        // landscape the calls swap, so 375 goes to adaptHeight and 667 goes to adaptWidth. The !!
        // throws if DpUtils returns null.
        return if (ScreenHelper.isPortrait()) {
            if (adaptWidth()) {
                DpUtils.adaptWidth(super.getResources(), 375)!!
            } else {
                DpUtils.adaptHeight(super.getResources(), 667)!!
            }
        } else {
            if (adaptWidth()) {
                DpUtils.adaptHeight(super.getResources(), 375)!!
            } else {
                DpUtils.adaptWidth(super.getResources(), 667)!!
            }
        }
    }
}
