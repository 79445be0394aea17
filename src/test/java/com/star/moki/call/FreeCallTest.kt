/*
 * Gives the callee a preview video, signs in with no coins and calls from the profile, then checks
 * which path the app takes. With a free trial left, the call screen comes up while the server
 * opens no call. One trial is counted for the caller. The unlock fragment follows, and its charge
 * button opens a single recharge sheet. Once the trials reach FREE_CALL_TRIALS, the same tap opens
 * the recharge sheet directly and the count does not change.
 */
package com.star.moki.call

import android.view.View
import android.widget.TextView
import app.selrito.UnlockVideoCallFragment
import app.user.UserSession
import app.selrito.VideoCallFragment
import backend.CallRoutes
import com.star.moki.R
import com.star.moki.activity.RechargeBottomActivity
import com.star.moki.call.CallTestSupport.next
import com.star.moki.call.CallTestSupport.openProfileAndCall
import com.star.moki.call.CallTestSupport.otherUser
import com.star.moki.call.CallTestSupport.server
import com.star.moki.call.CallTestSupport.signIn
import com.star.moki.call.CallTestSupport.waitUntil
import com.star.moki.call.activity.CallPhoneActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A user who takes free calls: a caller with a free call left and no coins gets the unlock screen. */
@RunWith(RobolectricTestRunner::class)
class FreeCallTest {

    @After
    fun closeScreens() = CallTestSupport.closeScreens()

    @Test
    fun freeCallPlaysThePreviewAndAsksToRechargeToUnlock() {
        val me = signIn(coins = 0)
        val (b, _) = otherUser("Fia")
        // Registering a preview video on the server is what gives b the free-call path in these
        // tests.
        CallRoutes.previewVideos[b.id] = server.baseUrl + "files/preview-${b.id}.mp4"
        openProfileAndCall(b.id)

        val phone = next(CallPhoneActivity::class.java).get()
        waitUntil { phone.supportFragmentManager.fragments.any { it is VideoCallFragment } }
        // Reaching the call screen counted exactly one trial for the caller.
        assertEquals(1, CallRoutes.freeCallsTried[me.id])
        // The free call is only the preview; no call exists on the server.
        assertNull(CallRoutes.activeCall(b.id))
        // A moment later the unlock screen shows the call's price.
        waitUntil { phone.supportFragmentManager.fragments.any { it is UnlockVideoCallFragment && it.isResumed } }
        val unlock = phone.supportFragmentManager.fragments.filterIsInstance<UnlockVideoCallFragment>().single().requireView()
        // The unlock screen shows the call price as the plain number DEFAULT_PRICE.
        assertEquals(CallRoutes.DEFAULT_PRICE.toString(), unlock.findViewById<TextView>(R.id.tvChargedPrice).text.toString())
        unlock.findViewById<View>(R.id.charge).performClick()
        next(RechargeBottomActivity::class.java)
        // One recharge sheet, not two.
        assertNull(shadowOf(phone.application).nextStartedActivity)
        // Opening the recharge sheet charged nothing.
        assertEquals(0, me.coins)
    }

    @Test
    fun callerWhoseFreeCallIsUsedMakesAPaidCall() {
        val me = signIn(coins = 0)
        val (b, _) = otherUser("Flo")
        CallRoutes.previewVideos[b.id] = server.baseUrl + "files/preview-${b.id}.mp4"
        // The caller's trials are marked used up, and the wallet is synced again before the call
        // is placed.
        CallRoutes.freeCallsTried[me.id] = CallRoutes.FREE_CALL_TRIALS
        runBlocking { UserSession.syncWallet() }
        openProfileAndCall(b.id)
        // With no trial left and no coins, the tap goes straight to the recharge sheet, with no
        // call screen.
        next(RechargeBottomActivity::class.java)
        // The trial count stays at the limit instead of going past it.
        assertEquals(CallRoutes.FREE_CALL_TRIALS, CallRoutes.freeCallsTried[me.id])
    }
}
