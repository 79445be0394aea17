/*
 * Each test sets the account's VIP and free-message state before sign-in through openChat, opens a
 * chat with Kim and checks what the input panel and the server do. Without free messages the input
 * is locked and its lock leads to VIP; a message the server refuses leads to VIP, stays FAILED in
 * the list and never reaches the log; a VIP user sends while free messages stay at zero.
 */
package com.star.moki.chat

import android.view.View
import app.common.Navigator
import com.star.moki.R
import com.star.moki.activity.VipChargeActivity
import com.star.moki.chat.ChatSupport.visibleTexts
import com.star.moki.chat.ChatSupport.waitFor
import io.rong.imlib.model.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The free-message quota and its VIP gate, as the chat applies them with the server. */
@RunWith(RobolectricTestRunner::class)
class ChatQuotaTest {

    /**
     * setup is applied to the server account before the app starts, so the panel's first state
     * already reflects it.
     */
    private fun openChat(setup: backend.Account.() -> Unit): Triple<ChatActivityV2, backend.Account, backend.Account> {
        val (_, me) = ChatSupport.signIn(setup)
        val other = ChatSupport.otherUser("Kim")
        Navigator.openChat(other.id)
        return Triple(ChatSupport.start(ChatActivityV2::class.java), me, other)
    }

    @Test
    fun withoutFreeMessagesTheInputIsLockedAndItsUnlockOpensVip() {
        // vipUntil of 0 lies in the past, so the user is not VIP, and no free messages are left.
        val (screen, _, _) = openChat { vipUntil = 0; freeMessages = 0 }
        val panel = ChatSupport.inputPanel(screen)
        assertTrue(panel.findViewById<View>(R.id.fl_lock_msg).isShown)
        assertFalse(panel.findViewById<View>(R.id.ll_input).isShown)
        panel.findViewById<View>(R.id.fl_lock_msg).performClick()
        assertEquals(VipChargeActivity::class.java.name, ChatSupport.nextIntent().component?.className)
    }

    @Test
    fun aMessageTheServerRefusesOpensVipAndStaysFailed() {
        val (screen, me, other) = openChat { vipUntil = 0; freeMessages = 5 }
        val panel = ChatSupport.inputPanel(screen)
        // The app opened with five free messages, so the input is unlocked; zeroing them on the
        // server afterwards makes the server, not the app, refuse the send.
        me.freeMessages = 0 // spent elsewhere since the app last asked
        panel.contentView.setText("Still free?")
        panel.findViewById<View>(R.id.send_toggle).performClick()

        assertEquals(VipChargeActivity::class.java.name, ChatSupport.nextIntent().component?.className)
        val chat = screen.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single()
        waitFor("the refused message, failed") { chat.mAdapter!!.data.any { it.sentStatus == Message.SentStatus.FAILED } }
        // After the refusal the panel switches to the lock.
        assertTrue(panel.findViewById<View>(R.id.fl_lock_msg).isShown)
        assertTrue(ChatSupport.chat.log.none { it.fromUserId == me.id && it.targetId == other.id && it.objectName == "RC:TxtMsg" })
    }

    @Test
    fun vipSendsWithoutSpendingFreeMessages() {
        // vipUntil is one day ahead (86,400,000 ms), so VIP is active even with no free messages.
        val (screen, me, other) = openChat { vipUntil = System.currentTimeMillis() + 86_400_000L; freeMessages = 0 }
        val panel = ChatSupport.inputPanel(screen)
        assertTrue(panel.findViewById<View>(R.id.ll_input).isShown)
        panel.contentView.setText("VIP hello")
        panel.findViewById<View>(R.id.send_toggle).performClick()
        assertEquals("VIP hello", ChatSupport.received(other.id, "RC:TxtMsg").single().content.getString("content"))
        // The count stays at 0, so the send drew nothing from the quota.
        assertEquals(0, me.freeMessages)
        waitFor("the sent text") { visibleTexts(screen.findViewById(R.id.recycler_view)).contains("VIP hello") }
    }
}
