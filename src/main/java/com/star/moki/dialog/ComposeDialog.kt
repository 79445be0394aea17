/*
 * Base dialog that hosts all of its UI in a single ComposeView, which is attached as content at
 * construction. Subclasses supply composables through setContent, which wraps them in a centered
 * Box. The view-based setContentView overloads are final no-ops, so the ComposeView stays the only
 * content. show stretches the window to full width with a transparent background and no margins or
 * padding. showAndAwait turns the show and dismiss cycle into one suspending call.
 */
package com.star.moki.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class ComposeDialog(context: Context) : ComponentDialog(context, 0) {
    /**
     * This calls super.setContentView because this class's own overloads discard their argument.
     */
    val composeView: ComposeView = ComposeView(context).apply { super.setContentView(this) }

    fun setContent(content: @Composable BoxScope.() -> Unit) {
        composeView.setContent {
            Box(contentAlignment = Alignment.Center, modifier = Modifier) { content() }
        }
    }

    final override fun setContentView(layoutResId: Int) {}
    final override fun setContentView(view: View) {}
    final override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {}

    final override fun show() {
        super.show()
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.attributes = it.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                horizontalMargin = 0f
                verticalMargin = 0f
                gravity = Gravity.CENTER
            }
            it.decorView.setPadding(0, 0, 0, 0)
        }
    }

    // Shows the dialog and suspends until it is dismissed.
    suspend fun showAndAwait(): Unit {
        var continuation: Continuation<Unit>? = null
        // This replaces any dismiss listener set earlier, so the resume happens on dismissal
        // however it is triggered.
        setOnDismissListener { continuation?.resume(Unit) }
        // The continuation is stored before show(), so a dismissal during or after showing can
        // resume this call.
        suspendCoroutine<Unit> { cont ->
            continuation = cont
            show()
        }
    }
}
