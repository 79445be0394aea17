/*
 * Adapts a lambda to View.OnClickListener, casting the clicked view to ShapedTextView before
 * calling it.
 */
package app.dialog

import android.view.View
import io.common.widget.shape.view.ShapedTextView

class ShapedTextClickListener(private val action: (ShapedTextView) -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        action.invoke(view as ShapedTextView)
    }
}
