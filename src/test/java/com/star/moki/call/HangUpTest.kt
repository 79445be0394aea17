/*
 * Puts the signed-in user in an answered call and waits until the exit button shows and the call
 * timer has started. It then taps exit, confirms in the retention dialog, and checks that the
 * server marks the call ended and the call-end screen follows. Waiting for a nonzero duration
 * places the tap after the call has started but still within the short-call window.
 */
package com.star.moki.call

import android.view.View
import com.star.moki.R
import com.star.moki.call.CallTestSupport.answeredCall
import com.star.moki.call.CallTestSupport.inCall
import com.star.moki.call.CallTestSupport.next
import com.star.moki.call.CallTestSupport.otherUser
import com.star.moki.call.CallTestSupport.signIn
import com.star.moki.call.CallTestSupport.waitUntil
import com.star.moki.call.activity.CallEndActivity
import com.star.moki.dialog.CallRetentionDialog
import com.star.moki.money.MoneySteps.tapText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The caller hangs up from the in-call screen. */
@RunWith(RobolectricTestRunner::class)
class HangUpTest {

    @After
    fun closeScreens() = CallTestSupport.closeScreens()

    @Test
    fun shortCallAsksToStayThenHangsUpOnTheServer() {
        signIn(coins = 200)
        val (b, bToken) = otherUser("Hal")
        val (phone, call, _) = answeredCall(b, bToken)
        val fragment = inCall(phone.get())!!
        val exit = fragment.requireView().findViewById<View>(R.id.exit)
        // The tap must come once the timer runs; tapping earlier would not test the short-call
        // path.
        waitUntil { exit.isShown && fragment.callViewModel.callDuration > 0 }
        exit.performClick()

        // Under 30 seconds: the retention dialog asks first; "Hang up" ends the call.
        waitUntil { ShadowDialog.getLatestDialog() is CallRetentionDialog }
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's button is found by its label rather than by id.
        tapText(dialog.window!!.decorView, "Hang up")
        waitUntil { phone.get().isFinishing }
        // The hangup reaches the server only after the screen starts finishing.
        waitUntil { call.state == "ended" }
        // The finishing call screen is destroyed by hand, as peerHangsUp does, before the call-end
        // intent is read.
        phone.pause().stop().destroy()
        next(CallEndActivity::class.java)
        assertEquals("ended", call.state)
    }
}
