package ui

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils

/** Closes the soft keyboard of activity. */
fun hideKeyboard(activity: Activity) = KeyboardUtils.hideSoftInput(activity)

/** Closes the soft keyboard this view's window shows. */
fun View.hideKeyboard() = KeyboardUtils.hideSoftInput(this)

