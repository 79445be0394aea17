package io.common.widget.state

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import app.resources.LayoutIds
import com.star.moki.databinding.StateLoadingBinding
import com.star.moki.databinding.StateNotNetWorkBinding
import com.star.moki.databinding.StateRetryBinding

/**
 * Stands in for a list while it has nothing to show: one of the empty, loading, retry and
 * no-network layouts at a time. Each layout is inflated the first time it is shown. The view is
 * gone until a state is shown, and gone again with showContent.
 */
class StateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val inflater = LayoutInflater.from(context)

    @LayoutRes
    private var emptyResource = LayoutIds.state_empty
    private var empty: View? = null
    private var loadingBinding: StateLoadingBinding? = null
    private var retryBinding: StateRetryBinding? = null
    private var notNetWorkBinding: StateNotNetWorkBinding? = null

    private var retryAction: (() -> Unit)? = null
    private var loadingOnRetry = true

    init {
        visibility = GONE
    }

    /** The empty layout, inflated here on first use, so setEmptyResource must come first. */
    val emptyView: View
        get() = empty ?: inflater.inflate(emptyResource, this, false).also {
            addView(it)
            it.visibility = GONE
            empty = it
        }

    /** Replaces the empty layout (state_empty by default); the old one is dropped. */
    fun setEmptyResource(@LayoutRes resource: Int) {
        if (resource == emptyResource) return
        empty?.let { removeView(it) }
        empty = null
        emptyResource = resource
    }

    /**
     * [action] runs when the retry or no-network layout is clicked; with [showLoading] the
     * loading layout is shown first.
     */
    fun setOnRetryListener(action: () -> Unit, showLoading: Boolean) {
        retryAction = action
        loadingOnRetry = showLoading
    }

    fun setRetryAction(action: () -> Unit, showLoading: Boolean) {
        setOnRetryListener(action, showLoading)
    }

    fun showEmpty() {
        show(emptyView)
    }

    fun showLoading() {
        val binding = loadingBinding ?: StateLoadingBinding.inflate(inflater, this, true)
            .also { loadingBinding = it }
        show(binding.root)
        binding.loadingAnimate.playAnimation()
    }

    fun showRetry() {
        val binding = retryBinding ?: StateRetryBinding.inflate(inflater, this, true)
            .also { retryBinding = it; it.root.setOnClickListener { retry() } }
        show(binding.root)
    }

    /** A failed load has no layout of its own: it offers the retry. */
    fun showError() {
        showRetry()
    }

    fun showNetworkError() {
        val binding = notNetWorkBinding ?: StateNotNetWorkBinding.inflate(inflater, this, true)
            .also { notNetWorkBinding = it; it.root.setOnClickListener { retry() } }
        show(binding.root)
    }

    /** Hides every state, and this view with them, so the list underneath shows. */
    fun showContent() {
        show(null)
        visibility = GONE
    }

    private fun retry() {
        if (loadingOnRetry) showLoading()
        retryAction?.invoke()
    }

    private fun show(view: View?) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child === view) VISIBLE else GONE
        }
        if (view !== loadingBinding?.root) loadingBinding?.loadingAnimate?.cancelAnimation()
        if (view != null) visibility = VISIBLE
    }
}
