/*
 * A fragment base that inflates the given layout through data binding, makes itself the binding's
 * lifecycle owner, and unbinds when the view is destroyed. The enter and exit flags pass unchanged
 * to BaseFragment.
 */
package io.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.common.ext.removeFromParent

abstract class BaseLayoutFragment<VB : ViewDataBinding>(private val layoutId: Int, enter: Boolean = false, exit: Boolean = false) :
    BaseFragment(layoutId, enter, exit) {
    lateinit var mBinding: VB
    override fun onDestroyView() {
        super.onDestroyView()
        if (::mBinding.isInitialized) {
            mBinding.unbind()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Retaining the instance keeps this fragment object, and so mBinding, across configuration
        // changes. The view is still rebuilt each time onCreateView runs.
        setRetainInstance(true)
        mBinding = DataBindingUtil.inflate(inflater,layoutId,container,false)
        mBinding.lifecycleOwner = this
        val rootView = mBinding.root
        rootView.removeFromParent()
        return rootView
    }
}
