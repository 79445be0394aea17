/*
 * Returns the child's adapter position only when it is a real position below limit, and null
 * otherwise.
 */
package gridlayout

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.findChildPositionBefore(child: View, limit: Int): Int? =
    getChildAdapterPosition(child).takeIf { it != RecyclerView.NO_POSITION && it < limit }
