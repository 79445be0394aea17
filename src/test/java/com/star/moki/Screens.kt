package com.star.moki

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the next screen the app asks for, and returns it. */
fun <T : Activity> next(type: Class<T>): T {
    val intent = nextIntent()
    assertEquals(type.name, intent.component?.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Runs the main looper until the app asks for a screen. */
fun nextIntent(timeoutMillis: Long = 20_000): Intent {
    val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
    val end = System.currentTimeMillis() + timeoutMillis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        app.nextStartedActivity?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("no screen started")
}

/** The texts shown under view, in order. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() })
}

/** Prints the screen on show and its texts, to show where a run got to. */
fun printScreen(activity: Activity) {
    println("On screen: ${activity.javaClass.simpleName}: ${texts(activity.window.decorView)}")
}
