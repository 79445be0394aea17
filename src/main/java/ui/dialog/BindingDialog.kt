/*
 * Base dialog fragment, generic in its binding type, that inflates its layout once through data
 * binding. It returns the same root each time a view is requested, and unbinds the binding when
 * the fragment is destroyed.
 */
package ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.common.dialog.BaseDialogFragment

abstract class BindingDialog<VB : ViewDataBinding>(
    val layoutId: Int,
    fullHeight: Boolean = false,
    darkTheme: Boolean = false,
    bottomSheet : Boolean = false) : BaseDialogFragment(fullHeight, darkTheme, bottomSheet, layoutId) {
    /**
     * Lazy: the first access in onCreateView inflates the layout, and later accesses reuse it.
     */
    val mBinding: VB by lazy {
        DataBindingUtil.inflate<VB>(layoutInflater, layoutId, null, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        retainInstance = true
        // Detaches the root from any earlier parent before returning it again.
        mBinding.root.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated, so bindings already have an owner when the base class's
        // onViewCreated runs.
        mBinding.lifecycleOwner = this
        super.onViewCreated(view, savedInstanceState)
    }
}
