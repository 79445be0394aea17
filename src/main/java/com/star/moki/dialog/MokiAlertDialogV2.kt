/*
 * Alert dialog built from an inflated layout, whose title, icon and two buttons are looked up in
 * onCreate. Every setter reaches its view through a nullable reference, so calls made before
 * onCreate do nothing. setTitleText hands the alignment choice to CenterTitleRunnable, which runs
 * before the next draw and either calls centerTitle or applies vertical centering. The button
 * setters attach a debounced listener that runs the given action, or dismisses the dialog when no
 * action is given.
 */
package com.star.moki.dialog

import ui.dialog.BaseAlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.OneShotPreDrawListener
import util.ClickDebounce
import app.resources.LayoutIds
import app.resources.ResourceIds
import resources.StyleIds

class MokiAlertDialogV2(context: Context) : BaseAlertDialog(context, StyleIds.alertDialogTheme) {

    var titleView: TextView? = null
    private var positiveButton: TextView? = null
    private var negativeButton: TextView? = null
    private var iconView: ImageView? = null
    /**
     * Set by centerTitle. Once it is true, CenterTitleRunnable leaves the title's gravity alone,
     * even for a multi-line title.
     */
    var centerApplied = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LayoutInflater.from(context).inflate(LayoutIds.alertDialogV2, null)
        setContentView(root)

        titleView = root.findViewById(ResourceIds.title)
        positiveButton = root.findViewById(ResourceIds.positive)
        negativeButton = root.findViewById(ResourceIds.negative)
        iconView = root.findViewById(ResourceIds.icon)
    }

    fun setTitleText(text: CharSequence?) {
        titleView?.text = text
        // Choose the title alignment once its line count is known
        titleView?.let {
            OneShotPreDrawListener.add(
                it,
                CenterTitleRunnable(it, this),
            )
        }
    }

    override fun centerTitle(): BaseAlertDialog {
        titleView?.gravity = Gravity.CENTER
        centerApplied = true
        return this
    }

    fun setIconResource(@DrawableRes resId: Int): BaseAlertDialog {
        iconView?.setImageResource(resId)
        return this
    }

    override fun setPositiveButton(text: CharSequence, action: ((BaseAlertDialog) -> Unit)?) {
        positiveButton?.text = text
        positiveButton?.let { button ->
            val onClick: (TextView) -> Unit = {
                action?.invoke(this) ?: dismiss()
            }
            // Any Throwable from ClickDebounce is printed and swallowed, so building the dialog
            // carries on.
            try {
                ClickDebounce.setOnClickListener(button, 1000L, ButtonClickListener(onClick))
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    override fun setNegativeButton(text: CharSequence, action: ((BaseAlertDialog) -> Unit)?) {
        negativeButton?.text = text
        negativeButton?.let { button ->
            val onClick: (TextView) -> Unit = {
                action?.invoke(this) ?: dismiss()
            }
            try {
                ClickDebounce.setOnClickListener(button, 1000L, NegativeButtonClickListener(onClick))
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This changes only the label. The negative button's click handling stays whatever
     * setNegativeButton attached.
     */
    override fun withCancelButtonText(text: String): MokiAlertDialogV2 {
        negativeButton?.text = text
        return this
    }
}
