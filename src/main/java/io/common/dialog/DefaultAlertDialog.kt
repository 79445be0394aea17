/*
 * Alert dialog that inflates a fixed layout and fills its title, message and two buttons through
 * the BaseAlertDialog overrides. The views are looked up in onCreate, and every setter uses safe
 * calls, so a setter called before onCreate does nothing. setMessage queues a one-time pre-draw
 * check that centers the message unless centerMessage has already run. Each button click runs its
 * action, or dismisses the dialog when no action was given.
 */
package io.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import app.resources2.LayoutIds
import app.resources2.StyleIds
import app.resources2.ViewIds
import io.common.ext.setGone
import io.common.ext.setVisibleOrGone
import ui.dialog.BaseAlertDialog
import util.ClickDebounce

class DefaultAlertDialog(context: Context) : BaseAlertDialog(context, StyleIds.alertDialog) {

    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var confirmButton: TextView? = null
    private var cancelButton: TextView? = null
    private var divider: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context)
            .inflate(LayoutIds.dialogDefaultAlert, null)
        setContentView(view)

        titleView = view.findViewById(ViewIds.title)
        messageView = view.findViewById(ViewIds.message)
        confirmButton = view.findViewById(ViewIds.confirm)
        cancelButton = view.findViewById(ViewIds.cancel)
        divider = view.findViewById(ViewIds.divider)
    }

    override fun setTitle(title: CharSequence?) {
        titleView?.text = title
        // The divider is shown only for a non-blank title; null, empty or whitespace hides it.
        divider.setVisibleOrGone(!title.isNullOrBlank())
    }

    override fun withCancelButtonText(text: String): DefaultAlertDialog {
        cancelButton?.text = text
        return this
    }

    /**
     * Set by centerMessage and never cleared; GravityRunnable reads it so the message is not
     * centered twice.
     */
    private var gravityApplied = false

    // Centers the message before the first draw unless it was already centered
    private class GravityRunnable(
        private val view: View,
        private val dialog: DefaultAlertDialog
    ) : Runnable {
        /**
         * Runs once, just before the message view next draws; the one-shot listener then removes
         * itself.
         */
        override fun run() {
            if (dialog.gravityApplied) return
            dialog.centerMessage()
        }
    }

    override fun centerMessage(): BaseAlertDialog = apply {
        messageView?.gravity = Gravity.CENTER
        gravityApplied = true
    }

    override fun setMessage(message: CharSequence?) {
        messageView?.text = message
        // Each setMessage call adds its own listener, and the gravityApplied flag turns the later
        // ones into no-ops once any has run.
        messageView?.let { tv ->
            OneShotPreDrawListener.add(tv, GravityRunnable(tv, this))
        }
    }

    override fun setConfirmButton(
        text: CharSequence,
        action: ((BaseAlertDialog) -> Unit)?
    ) {
        confirmButton?.text = text
        // An exception while attaching the debounced listener is printed and swallowed, leaving
        // the button without this click handler.
        confirmButton?.let { button ->
            kotlin.runCatching {
                ClickDebounce.setOnClickListener(button, 1000L) { view ->
                    firstButtonClickListener(action, view as TextView)
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    override fun setCancelButton(
        text: CharSequence,
        action: ((BaseAlertDialog) -> Unit)?
    ) {
        cancelButton?.text = text
        // Same setup as the confirm button, with 1000L passed as the debounce interval.
        cancelButton?.let { button ->
            kotlin.runCatching {
                ClickDebounce.setOnClickListener(button, 1000L) { view ->
                    secondButtonClickListener(action, view as TextView)
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    override fun hideConfirmButton(): DefaultAlertDialog = apply {
        confirmButton.setGone()
    }

    private fun firstButtonClickListener(action: ((BaseAlertDialog) -> Unit)?, it: TextView) {
        // With a null action the click closes the dialog; a given action replaces that, so it must
        // call dismiss itself to close.
        if (action == null) dismiss() else action.invoke(this)
    }

    private fun secondButtonClickListener(action: ((BaseAlertDialog) -> Unit)?, it: TextView) {
        if (action == null) dismiss() else action(this)
    }
}
