/*
 * Shows a full-screen dimmed overlay whose inner content animates in and out, and reports a result
 * only after the exit animation ends. The content receives a ValueConsumer whose accept stores a
 * value and sets visibility to false. That change restarts a LaunchedEffect, which waits 300 ms
 * and then passes the stored value to onDismissRequest. Back presses and backdrop taps dismiss
 * with the caller's `value`, but only while `visible` is true. Visibility starts as null, so the
 * first frame renders hidden, and a SideEffect then sets it true to run the enter animation.
 */
package app.dialog

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay

/**
 * Slides content in from a full height below and back down on exit, each over 300 ms.
 */
@Composable
fun bottomTransition() =
    remember { DialogTransition(slideInVertically(tween(300)) { it }, slideOutVertically(tween(300)) { it }) }

/**
 * Grows from zero scale while fading in from transparent, with the reverse on exit, all over 300
 * ms.
 */
@Composable
fun centerTransition() = remember {
    DialogTransition(
        scaleIn(tween(300), initialScale = 0f) + fadeIn(tween(300), initialAlpha = 0f),
        scaleOut(tween(300), targetScale = 0f) + fadeOut(tween(300), targetAlpha = 0f)
    )
}

/**
 * 封装的一个动画对话框，支持底部/中央容器方向、BackHandler 返回值、显隐动画
 */
@Composable
fun AnimatedDialog(
    value: Any?,
    visible: Boolean = true,
    position: DialogPosition? = DialogPosition.Center,
    content: @Composable (ValueConsumer) -> Unit,
    onDismissRequest: (Any?) -> Unit
) {
    // Any position other than Bottom, including null, gets the centered scale-and-fade.
    val transition = if (position == DialogPosition.Bottom) bottomTransition() else centerTransition()

    // Holds the result until the delayed callback reads it; unlike visibleState, it is not saved
    // across recreation.
    val valueState = remember { mutableStateOf<Any?>(null) }
    // null means not yet shown, true means shown and false means dismissing; the value is saved
    // across recreation.
    val visibleState = rememberSaveable { mutableStateOf<Boolean?>(null) }

    // A single consumer lives as long as the dialog. Repeat calls within 300 ms only replace the
    // reported value, because the effect key stays false and the callback runs once.
    val holder = remember {
        object : ValueConsumer {
            override fun accept(newValue: Any?) {
                valueState.value = newValue
                visibleState.value = false
            }
        }
    }

    // Rebuilt when `value` changes, so back presses and backdrop taps report the caller's current
    // value.
    val dismissWithValue = remember(value) { { holder.accept(value) } }

    // BackHandler stays enabled, so while `visible` is false a back press is consumed and does
    // nothing.
    val onDismissWhenVisible = remember(visible, dismissWithValue) { { if (visible) dismissWithValue() } }

    BackHandler(onBack = onDismissWhenVisible)

    // 退场动画完成后执行取消回调
    LaunchedEffect(visibleState.value) {
        if (visibleState.value == false) {
            // Matches the 300 ms tweens, so the exit animation finishes before the caller removes
            // the dialog.
            delay(300)
            // For example, accept("ok") leads to onDismissRequest("ok"), while a back press with
            // value null leads to onDismissRequest(null).
            onDismissRequest.invoke(valueState.value)
        }
    }

    // Runs after composition, so AnimatedVisibility first sees false and then true, and the enter
    // animation plays.
    if (visibleState.value == null) SideEffect { visibleState.value = true }

    // 全屏半透明点击层拦截事件
    val invokeIfTrue = remember(visible, dismissWithValue) { { if (visible) dismissWithValue() } }
    Box(
        Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = invokeIfTrue
            )
            .background(Color.Black.copy(alpha = 0.6f)),
        contentAlignment = if (position == DialogPosition.Bottom) Alignment.BottomCenter else Alignment.Center
    ) {
        // 拦截事件，屏蔽对底层 Box 的点击
        AnimatedVisibility(
            visible = visibleState.value == true,
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}
            ),
            enter = transition.enter,
            exit = transition.exit
        ) {
            // Content passes its own result through holder to dismiss.
            content(holder)
        }
    }
}
