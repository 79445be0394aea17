package io.common.utils

import android.view.View

/**
 * Click listener that runs the block only on the first click.
 */
class DebouncedClickListener(
    private val block: (View?) -> Unit
) : View.OnClickListener {
    /**
     * Never reset, so one instance runs the block once for its lifetime.
     */
    private var clicked = false

    override fun onClick(v: View?) {
        if (clicked) return

        clicked = true

        block.invoke(v)
    }
}
