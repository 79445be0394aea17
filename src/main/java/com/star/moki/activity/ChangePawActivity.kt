/*
 * Lets the user change a password from two text fields whose latest text is kept in oldPaw and
 * newPaw. Every edit recomputes the selected state of tvDown, and that state also decides whether
 * a tap submits. A debounced tap on tvDown calls PawViewModel.changePaw only while tvDown is
 * selected, then observes the returned result with this activity as owner. Any emitted ResultData
 * shows a toast and closes the screen, as the debounced back icon also does.
 */
package com.star.moki.activity

import app.model.BaseResponse as ResultData
import viewmodel.PawViewModel
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import com.blankj.utilcode.util.ToastUtils
import com.star.moki.databinding.ActivityChangePawBinding
import io.common.ext.ViewUtils
import util.ClickDebounce
import io.common.base.BaseBindingAdaptActivity
import zc.LayoutIds
import zc.StringIds

@StabilityInferred(parameters = 0)
class ChangePawActivity : BaseBindingAdaptActivity<ActivityChangePawBinding>(LayoutIds.activity_change_paw) {
    private val viewModel: PawViewModel by viewModels()
    /**
     * Both start empty, so tvDown stays unselected until the user has typed in both fields.
     */
    private var oldPaw: String = ""
    private var newPaw: String = ""
    
    override fun init(savedInstanceState: Bundle?) {
        ViewUtils.fitTitleBar(mBinding().clTitle.clView)
        val ivLeft = mBinding().clTitle.ivLeft
        try {
            ClickDebounce.setOnClickListener(ivLeft, 1000L, View.OnClickListener {
                finish()
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        mBinding().etOldPaw.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                oldPaw = p0.toString()
                // The length > 5 check means at least six characters, so "abc123" passes and
                // "abc12" does not; the isEmpty checks are already covered by the length checks.
                mBinding().tvDown.isSelected = !TextUtils.isEmpty(oldPaw) && !TextUtils.isEmpty(newPaw) && oldPaw.length > 5 && newPaw.length > 5
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        mBinding().etNewPaw.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Mirrors the old-password watcher, so the gate updates whichever field changed
                // last.
                newPaw = p0.toString()
                mBinding().tvDown.isSelected = !TextUtils.isEmpty(oldPaw) && !TextUtils.isEmpty(newPaw) && oldPaw.length > 5 && newPaw.length > 5
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        val tvDown = mBinding().tvDown
        try {
            ClickDebounce.setOnClickListener(tvDown, 1000L, View.OnClickListener {
                // Submit only once both passwords are long enough
                if (mBinding().tvDown.isSelected){
                    viewModel.changePaw(oldPward = oldPaw, newPward = newPaw).observe(this){
                        go(it)
                    }
                }
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * The content of the ResultData is not inspected: any emission shows the changed message and
     * finishes.
     */
    private fun go(it: ResultData) {
        ToastUtils.showShort(resources.getString(StringIds.paw_changed))
        finish()
    }
}
