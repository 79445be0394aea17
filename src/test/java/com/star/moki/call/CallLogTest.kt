package com.star.moki.call

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.conversation.follow.CallRecordsFragment
import app.conversation.follow.MessageFragment
import backend.CallRoutes
import com.star.moki.R
import com.star.moki.bean.CallRecordsBeanV2
import com.star.moki.call.CallTestSupport.home
import com.star.moki.call.CallTestSupport.next
import com.star.moki.call.CallTestSupport.otherUser
import com.star.moki.call.CallTestSupport.pastCall
import com.star.moki.call.CallTestSupport.signIn
import com.star.moki.call.CallTestSupport.waitUntil
import com.star.moki.call.activity.CallPhoneActivity
import com.star.moki.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The call log on the Message tab: the user's calls the server holds, and calling back from a row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // a tall phone: the log's rows show together
class CallLogTest {

    @After
    fun closeScreens() = CallTestSupport.closeScreens()

    @Test
    fun callLogListsTheServersCallsAndCallsBackFromARow() {
        val me = signIn(coins = 200)
        val (mia, _) = otherUser("Mia")
        val (zoe, _) = otherUser("Zoe")
        pastCall(me, mia, minutesAgo = 90)
        pastCall(zoe, me, minutesAgo = 30)
        val (ray, _) = otherUser("Ray")
        CallRoutes.calls["refused-${ray.id}"] = CallRoutes.Call("refused-${ray.id}", me.id, ray.id, CallRoutes.DEFAULT_PRICE).apply { state = "refused" }

        home.getTabView(2).performClick()
        waitUntil { home.supportFragmentManager.fragments.any { it is MessageFragment && it.isResumed } }
        val message = home.supportFragmentManager.fragments.first { it is MessageFragment }
        message.requireView().findViewById<View>(R.id.log_rb).performClick()
        lateinit var log: CallRecordsFragment
        waitUntil {
            val shown = message.childFragmentManager.fragments.firstOrNull { it is CallRecordsFragment && it.isResumed }
            (shown as? CallRecordsFragment)?.also { log = it }?.adapter?.data?.size == 3
        }
        // Newest first; the refused call, never answered, last.
        assertEquals(listOf("Zoe", "Mia", "Ray"), log.adapter.data.map { (it as CallRecordsBeanV2).name })
        val list = log.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Every row is drawn.
        waitUntil { list.childCount == 3 }
        assertTrue(texts(list.getChildAt(0)).first().startsWith("Zoe,"))
        assertTrue(texts(list.getChildAt(2)).first().startsWith("Ray,"))

        list.getChildAt(0).findViewById<View>(R.id.call_button).performClick()
        next(CallPhoneActivity::class.java)
        waitUntil { CallRoutes.activeCall(zoe.id) != null }
        assertEquals(me.id, CallRoutes.activeCall(zoe.id)!!.callerId)
    }
}
