/*
 * Holds the enter animation and the exit animation as a single value.
 */
package app.dialog

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

data class DialogTransition(
    val enter: EnterTransition,
    val exit: ExitTransition,
)
