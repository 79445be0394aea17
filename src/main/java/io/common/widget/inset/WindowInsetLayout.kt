/*
 * A FrameLayout that hands every inset dispatch to an InsetHelper built on itself. It asks for
 * insets again when attached and when the configuration changes, so newly dispatched insets reach
 * the helper, for instance after rotation.
 */
package io.common.widget.inset

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import insets.InsetHelper
import insets.InsetsHandler

open class WindowInsetLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), InsetsHandler {

    val insetHelper = InsetHelper(this, this)


    override fun onApplyInsets(insets: Any) = insetHelper.handleInsets(this, insets)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ViewCompat.requestApplyInsets(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ViewCompat.requestApplyInsets(this)
    }

}
