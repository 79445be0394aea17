/*
 * Base bottom sheet whose content is one data-binding layout, inflated lazily and reused each time
 * the view is recreated. onCreate picks the style from styleFlag, and onCreateDialog builds a
 * sheet that can't be hidden. onCreateView hands back the cached binding root, and onViewCreated
 * sets the lifecycle owner before calling the subclass's initView.
 */
package ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.resources2.StyleIds
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.common.dialog.WeakBottomSheetDialog
import io.common.ext.currentFragmentActivity

abstract class BindingBottomSheetFragment(
    internal val layoutId: Int,
    internal val styleFlag: Boolean = false
) : BottomSheetDialogFragment() {
    abstract fun initView(view: View, savedInstanceState: Bundle?)

    /**
     * Inflated on first access with no parent, so the same root lasts as long as the fragment
     * instance.
     */
    val mBinding: ViewDataBinding by lazy {
        DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutId, null, false)
    }

    /**
     * Does nothing when no current activity is found.
     */
    fun showOnCurrentActivity() {
        currentFragmentActivity()?.apply {
            showIn(supportFragmentManager)
        }
    }

    open fun showIn(manager: FragmentManager) {
        // The class's simple name is used as the fragment tag.
        super.show(manager, javaClass.simpleName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs here, before onCreateDialog, so the chosen theme reaches the dialog built
        // there.
        setStyle(STYLE_NORMAL, if (styleFlag) StyleIds.bottomSheetAlternate else StyleIds.bottomSheetDefault)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = WeakBottomSheetDialog(requireContext(), theme)
        // With isHideable false, dragging the sheet down won't hide it.
        dialog.behavior.isHideable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        retainInstance = true
        // The cached root may still sit in a container from an earlier view. Detaching it first
        // keeps a view that already has a parent from being added again.
        mBinding.root.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.lifecycleOwner = this
        initView(view, savedInstanceState)
    }
}
