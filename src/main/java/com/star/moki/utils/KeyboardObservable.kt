/*
 * Watches an Activity's soft keyboard through a KeyboardHelper on its decor view and forwards open
 * and close events to the optional lambdas through KeyboardCallback. Once added as a lifecycle
 * observer, ON_DESTROY releases and dismisses the helper.
 */
package com.star.moki.utils

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.chat.KeyboardPopup as KeyboardHelper

class KeyboardObservable(
    context: Activity, onOpened: ((Int) -> Unit)? = null, onClosed: (() -> Unit)? = null
) : LifecycleObserver {

    private var keyboardHelper: KeyboardHelper? = null

    init {
        keyboardHelper = KeyboardHelper(context, context.window.decorView)
        keyboardHelper?.stateListener = KeyboardCallback(onOpened, onClosed)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        keyboardHelper?.unregisterLayoutListener()
        keyboardHelper?.dismiss()
    }
}
