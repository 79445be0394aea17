/*
 * Inflates an item layout with the parent's context and layout params, without attaching it to the
 * parent.
 */
package ui.inflate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

object ViewInflater {
    @JvmStatic
    fun inflateItem(parent: ViewGroup, @LayoutRes layoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}
