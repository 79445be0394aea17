/*
 * Shows the user's coin balance in an unlock label and forwards taps on the unlock image to an
 * action the caller supplies. The balance is read from CoinManager when init runs, and again on
 * any later call to init. Like the call unlock view, it owns a lifecycle that is RESUMED while
 * attached and DESTROYED after detach. setClickListener wraps the caller's action in a debounced
 * listener on ivUnlock.
 */
package com.star.moki.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import coin.CoinManager
import com.star.moki.databinding.LayoutUnlockViewBinding
import res.StringIds
import util.ClickDebounce
import util.ResourceHelper

class UnlockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleOwner {
    private var lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry
    private val binding = LayoutUnlockViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        init(context, attrs)
    }

    /**
     * Calling this again re-reads the coin count into the label.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        updateCoins()
    }

    private fun updateCoins() {
        // The unlockCoins string is formatted with the current coin count as its argument.
        binding.tvUnlockCoins.text = ResourceHelper.getStringFormat(StringIds.unlockCoins, CoinManager.coins())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = LifecycleRegistry(this)
        }
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    /**
     * Casts the tapped view to AppCompatImageView, which holds because setClickListener binds it
     * only to ivUnlock.
     */
    private class UnlockClickListener(private val action: (AppCompatImageView) -> Unit) : OnClickListener {
        override fun onClick(v: View?) {
            action(v as AppCompatImageView)
        }
    }

    /**
     * Each call binds a listener to ivUnlock that ignores taps within 1000 ms of the previous one;
     * binding errors are printed, not thrown.
     */
    fun setClickListener(listener: UnlockClickAction) {
        var tem: AppCompatImageView = binding.ivUnlock
        try {
            ClickDebounce.setOnClickListener(tem, 1000, UnlockClickListener {
                listener.onUnlockClick()
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    interface UnlockClickAction {
        fun onUnlockClick()
    }

}
