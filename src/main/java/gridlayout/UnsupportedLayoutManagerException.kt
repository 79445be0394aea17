package gridlayout

import androidx.recyclerview.widget.RecyclerView

/**
 * Unchecked; extraClass is optional and goes into the message with the layout manager class.
 */
class UnsupportedLayoutManagerException(
    layoutManagerClass: Class<out RecyclerView.LayoutManager>,
    extraClass: Class<*>? = null,
) : RuntimeException(buildMessage(layoutManagerClass, extraClass))
