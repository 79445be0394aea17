/*
 * Shows a list of say-hi entries to a new user and lets them refresh it or close the screen.
 * During init the adapter is bound to the ViewModel's list LiveData, debounced click handlers are
 * attached, and a first load is started. Each load runs in the lifecycle scope, and any list the
 * ViewModel emits replaces the adapter's data. Closing optionally posts a bus event before
 * finishing.
 */
package com.star.moki.activity

import adapter.SayHiAdapter
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import util.ClickDebounce
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.R
import com.star.moki.databinding.ActivityNewUserSayHiBinding
import io.common.base.BaseBindingAdaptActivity
import kotlinx.coroutines.launch
import viewmodel.NewUserSayHiViewModel

class NewUserSayHiActivity : BaseBindingAdaptActivity<ActivityNewUserSayHiBinding>(R.layout.activity_new_user_say_hi) {

    private lateinit var mAdapter: SayHiAdapter
    /**
     * Read from the intent in init; it decides whether closing posts the showFirstRecharge event.
     */
    private var fromLogin = false

    val viewModel: NewUserSayHiViewModel by ViewModelLazy(
        NewUserSayHiViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    override fun init(savedInstanceState: Bundle?) {
        fromLogin = intent.getBooleanExtra("fromLogin", false)

        mAdapter = SayHiAdapter()
        mBinding().recyclerView.adapter = mAdapter

        // Each emitted list replaces the adapter's whole content instead of being appended.
        viewModel.sayHiList().observe(this) {
            mAdapter.setNewInstance(it)
        }

        // The click is consumed without any further action
        mBinding().tvSayHi.setOnClickListener {
        }

        val llSayHiRefresh = mBinding().llSayHiRefresh
        try {
            // A 1000 ms debounce keeps rapid taps from starting overlapping loads; errors while
            // registering are printed and swallowed so init continues.
            ClickDebounce.setOnClickListener(llSayHiRefresh, 1000L) {
                loadSayHiData()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        val ivClose = mBinding().ivClose
        try {
            ClickDebounce.setOnClickListener(ivClose, 1000L) {
                finishWithRecharge()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // The observer is already registered here, so the first result reaches the adapter.
        loadSayHiData()
    }

    private fun loadSayHiData() {
        // lifecycleScope cancels the load if the activity is destroyed first.
        lifecycleScope.launch {
            viewModel.loadSayHi()
        }
    }

    fun finishWithRecharge() {
        if (fromLogin) {
            // The value 1 is posted only when the screen was opened with fromLogin set.
            LiveEventBus.get("showFirstRecharge", Int::class.java).post(1)
        }
        finish()
    }
}
