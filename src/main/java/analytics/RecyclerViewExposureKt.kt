/*
 * Registers a ScrollExposureListener on this list so block receives adapter positions that newly
 * reach threshold. Detaching from the window resets the listener and unregisters it, and
 * reattaching resets it and registers it again.
 */
package analytics

import android.view.View
import androidx.recyclerview.widget.RecyclerView

@Suppress("unused")
fun RecyclerView.trackVisibility(
    threshold: Float = 0.1F,
    block: (List<Int>) -> Unit
) {
    val scrollExposureListener = ScrollExposureListener(this, threshold = threshold, callback = block)
    addOnScrollListener(scrollExposureListener)
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

        override fun onViewAttachedToWindow(v: View) {
            if (v is RecyclerView) {
                scrollExposureListener.reset()
                // Removing first keeps a single registration, since the listener was already added
                // when tracking started.
                v.removeOnScrollListener(scrollExposureListener)
                v.addOnScrollListener(scrollExposureListener)
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            if (v is RecyclerView) {
                scrollExposureListener.reset()
                v.removeOnScrollListener(scrollExposureListener)
            }
        }

    })
}
