/*
 * A fragment base that inflates its view through data binding from getLayoutId. It makes the
 * fragment the binding's lifecycle owner and unbinds when the view is destroyed.
 */
package io.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.common.ext.removeFromParent

abstract class BaseBindingFragment<VB : ViewDataBinding>:PlainFragment() {
    lateinit var mBinding:VB

    override fun onDestroyView() {
        super.onDestroyView()
        // The check avoids an exception when onCreateView never assigned the lateinit binding.
        if (::mBinding.isInitialized){
            mBinding.unbind()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater,getLayoutId(),container,false)
        mBinding.lifecycleOwner = this
        val rootView = mBinding.root
        rootView.removeFromParent()
        return rootView
    }
}
