/*
 * Shows or hides a free-call banner and chooses which of its two child views to display. The view
 * is its own LifecycleOwner: attaching to a window moves it to RESUMED and detaching moves it to
 * DESTROYED. LiveData from FreeCallRepo therefore reaches it only while it is attached. Each
 * emission, whether the enabled flag or the state, reruns refreshFreeCall.
 */
package com.star.moki.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.star.moki.databinding.BannerFreeCallBinding
import app.image2.gone
import io.common.ext.launchSafe
import io.common.ext.setVisible
import io.common.ext.setVisible
import ld.AppSettings
import ye.FreeCallRepo

class FreeCallBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleOwner {

    /**
     * The lifecycle starts as INITIALIZED, so observers added during init get no values until
     * onAttachedToWindow moves it to RESUMED.
     */
    private var lifecycleRegistry = LifecycleRegistry(this)

    private val binding = BannerFreeCallBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // In the layout editor preview, neither observers nor the click listener are set up, so
        // FreeCallRepo is never touched there.
        if (!isInEditMode) {
            observeState()
            setupRootClick()
        }
    }

    fun setupRootClick() {
        binding.rootView.setOnClickListener { onRootClick(it) }
    }

    // Empty handler: the root only swallows clicks.
    private fun onRootClick(view: View) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = LifecycleRegistry(this)
            if (!isInEditMode) observeState()
        }
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // DESTROYED makes LiveData remove both observers and cancels any coroutine still running
        // on lifecycleScope.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    fun observeState() {
        FreeCallRepo.freeCallEnabledLiveData().observe(this) { onFreeCallEnabled(it) }
        FreeCallRepo.freeCallStateLiveData().observe(this) { onFreeCallStateChanged(it) }
    }

    /**
     * The emitted value is ignored because refreshFreeCall reads the repository again itself.
     */
    private fun onFreeCallStateChanged(it: Boolean) {
        refreshFreeCall()
    }

    private fun onFreeCallEnabled(it: Boolean) {
        refreshFreeCall()
    }

    fun refreshFreeCall() {
        // The settings check wins over the repository: when it returns true, gone() runs and no
        // coroutine is started.
        if (AppSettings.shouldHideFreeCall()) {
            gone()
            return
        }
        // The work runs on lifecycleScope, so a load that has not finished is dropped when the
        // view detaches.
        lifecycleScope.launchSafe {
            if (FreeCallRepo.isFreeCallUsable()) {
                gone()
            } else {
                setVisible()
                // state picks one child: true shows clFreeCall and hides lottieFreeCall, and false
                // does the reverse.
                val state = FreeCallRepo.loadFreeCallState()
                binding.clFreeCall.setVisible(state)
                binding.lottieFreeCall.setVisible(!state)
            }
        }
    }
}
