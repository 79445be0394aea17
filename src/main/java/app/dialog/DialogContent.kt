/*
 * Declares an empty composable extension on BoxScope that emits no UI.
 */
package app.dialog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

@Composable
fun BoxScope.DialogContent() {}
