package gridlayout

import androidx.recyclerview.widget.RecyclerView

/**
 * Unchecked; extraClass is optional and goes into the message with the layout manager class.
 */
class UnsupportedLayoutManagerException(
    layoutManagerClass: Class<out RecyclerView.LayoutManager>,
    extraClass: Class<*>? = null,
) : RuntimeException(buildMessage(layoutManagerClass, extraClass))

/**
 * Names the unsupported layout manager class and, when given, the class that does not support it.
 */
private fun buildMessage(
    layoutManagerClass: Class<out RecyclerView.LayoutManager>,
    extraClass: Class<*>?,
): String {
    val base = "The layout manager ${layoutManagerClass.name} is not supported"
    return if (extraClass == null) "$base." else "$base by ${extraClass.name}."
}
