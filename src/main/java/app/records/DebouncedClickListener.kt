/*
 * Adapts a CircleImageView lambda to View.OnClickListener by casting the clicked view.
 */
package app.records

import android.view.View
import io.common.widget.CircleImageView

class DebouncedClickListener(private val action: (CircleImageView) -> Unit) :
    View.OnClickListener {
    override fun onClick(v: View) {
        action(v as CircleImageView)
    }
}
