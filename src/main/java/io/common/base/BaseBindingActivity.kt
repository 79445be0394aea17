package io.common.base

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingActivity<VB : ViewDataBinding>(private val layoutId: Int) : BaseActivity(layoutId) {
    /**
     * The first access inflates the layout and sets it as the content view.
     */
    val mBinding: VB by lazy {
        DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId) as VB
    }

    fun mBinding(): VB = mBinding

    /**
     * Sets the content view through the binding, where the base class would set it, so it is not
     * set a second time.
     */
    override fun onCreate() {
        mBinding
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If init() has not touched mBinding yet, this access inflates the layout.
        mBinding.lifecycleOwner = this
    }

    override fun onDestroy() {
        mBinding.unbind()
        super.onDestroy()
    }
}
