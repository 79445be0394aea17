/*
 * Base for dialog fragments that inflate layoutRes, with theme, height and bottom placement chosen
 * in the constructor. onCreate picks the theme, onCreateDialog wires outside touches to onDismiss,
 * onCreateView inflates the layout, and onStart may stretch the window to screen height.
 * onViewCreated applies bottom placement and then calls initViewModel before onViewReady, so a
 * subclass can use its view model inside onViewReady.
 */
package io.common.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.resources2.StyleIds
import io.common.ext.currentFragmentActivity
import util.ScreenHelper

abstract class BaseDialogFragment(
    private val fullHeight: Boolean = false,
    private val darkTheme: Boolean = false,
    private val bottomSheet: Boolean = false,
    val layoutRes: Int
) : DialogFragment() {
    /**
     * Each subclass gets its own fragment manager tag from its simple class name.
     */
    protected val dialogTag: String = this::class.java.simpleName
    abstract fun onViewReady(view: View, savedInstanceState: Bundle?)
    protected open fun initViewModel() = Unit
    open fun showInActivity() {
        // Returns without showing anything when there is no current FragmentActivity.
        val topActivity = currentFragmentActivity() ?: return
        showIn(topActivity.supportFragmentManager)
    }

    open fun showIn(fm: FragmentManager) {
        super.show(fm, dialogTag)
    }

    open fun onDismiss() = Unit
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before onCreateDialog reads theme to build the dialog.
        val theme = if (darkTheme) StyleIds.dialogDark else StyleIds.dialog
        setStyle(STYLE_NORMAL, theme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return WeakDialog(requireContext(), theme).apply {
            // The callback only calls onDismiss; it does not dismiss the dialog itself.
            setOnTouchOutsideListener {
                this@BaseDialogFragment.onDismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        retainInstance = true
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onStart() {
        super.onStart()
        if (fullHeight) {
            // Done in onStart because the dialog and its window exist by then; the new height is
            // the full screen height.
            dialog?.window?.apply {
                attributes = attributes?.apply {
                    height = ScreenHelper.getScreenHeight()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (bottomSheet) {
            dialog?.window?.setGravity(Gravity.BOTTOM)
            dialog?.window?.setWindowAnimations(StyleIds.bottomDialogAnimation)
        }
        // initViewModel runs first so onViewReady can use what it sets up.
        initViewModel()
        onViewReady(view, savedInstanceState)
    }
}
