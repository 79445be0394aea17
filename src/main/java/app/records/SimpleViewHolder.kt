/*
 * A plain holder that only wraps its item view, open for subclassing.
 */
package app.records

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

}
