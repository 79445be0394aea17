/*
 * Maps a LinearLayoutManager orientation int to the divider library's Orientation. Any value other
 * than VERTICAL gives HORIZONTAL.
 */
package gridlayout

import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.Orientation

fun fromInt(orientation: Int) =
    if (orientation == LinearLayoutManager.VERTICAL) {
        Orientation.VERTICAL
    } else {
        Orientation.HORIZONTAL
    }

fun fromLayoutManager(layoutManager: LinearLayoutManager) =
    fromInt(layoutManager.orientation)
