/*
 * Provides a clickable modifier that drops clicks arriving within debounceInterval milliseconds of
 * the last accepted one. composed gives each modified element its own remembered lastClickTime,
 * and the click lambda is rebuilt only when debounceInterval or onClick changes, keeping the
 * timestamp. The enabled flag picks only the feedback: true shows no indication, false a ripple;
 * both branches stay clickable and debounce alike.
 */
package app.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

@Composable
fun Modifier.debounceClickable(
    debounceInterval: Long = 500L,
    enabled: Boolean = false,
    onClick: () -> Unit = {}
): Modifier = composed {
    // 使用 composed 来访问 Composable API
    // 记录上一次点击的时间戳
    var lastClickTime by remember { mutableLongStateOf(0L) }
    if (enabled) {
        this.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = remember(debounceInterval, onClick) {
                {
                    val currentTime = System.currentTimeMillis()
                    // Strictly greater than the interval since the last accepted click. With 500
                    // ms, clicks at 1000, 1300, 1600 run, skip (300), run (600); a first click
                    // passes because lastClickTime starts at 0.
                    if (currentTime - lastClickTime > debounceInterval) {
                        lastClickTime = currentTime
                        onClick()
                    }
                }
            }
        )
    } else {
        this.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(),
            onClick = remember(debounceInterval, onClick) {
                {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime > debounceInterval) {
                        lastClickTime = currentTime
                        onClick()
                    }
                }
            }
        )
    }
}
