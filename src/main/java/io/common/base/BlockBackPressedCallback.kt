/*
 * Back-press callback that, while enabled, runs the supplied action in place of default back
 * handling.
 */
package io.common.base

import androidx.activity.OnBackPressedCallback

class BlockBackPressedCallback(
    enabled: Boolean,
    val action: () -> Unit
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        action.invoke()
    }
}
