package com.star.moki.call

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.conversation.follow.CallRecordsFragment
import app.conversation.follow.MessageFragment
import backend.CallRoutes
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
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

/** The call log on the Message tab: the user's calls the server holds, a page of ten at a time, pulled to refresh, and calling back from a row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // a tall phone: the log's rows show together
class CallLogTest {

    @After
    fun closeScreens() = CallTestSupport.closeScreens()

    @Test
    fun callLogListsTheServersCallsPagesRefreshesAndCallsBackFromARow() {
        val me = signIn(coins = 200)
        val (mia, _) = otherUser("Mia")
        val (zoe, _) = otherUser("Zoe")
        pastCall(me, mia, minutesAgo = 90)
        pastCall(zoe, me, minutesAgo = 30)
        val (ray, _) = otherUser("Ray")
        CallRoutes.calls["refused-${ray.id}"] = CallRoutes.Call("refused-${ray.id}", me.id, ray.id, CallRoutes.DEFAULT_PRICE).apply { state = "refused" }
        // Twelve calls in all: nine more, earlier still, each with another user.
        (1..9).forEach { pastCall(otherUser("Kim$it").first, me, minutesAgo = 100 + it) }

        home.getTabView(2).performClick()
        waitUntil { home.supportFragmentManager.fragments.any { it is MessageFragment && it.isResumed } }
        val message = home.supportFragmentManager.fragments.first { it is MessageFragment }
        message.requireView().findViewById<View>(R.id.log_rb).performClick()
        lateinit var log: CallRecordsFragment
        // The first page: ten calls.
        waitUntil {
            val shown = message.childFragmentManager.fragments.firstOrNull { it is CallRecordsFragment && it.isResumed }
            (shown as? CallRecordsFragment)?.also { log = it }?.adapter?.data?.size == 10
        }
        fun names() = log.adapter.data.map { (it as CallRecordsBeanV2).name }
        // Newest first.
        assertEquals(listOf("Zoe", "Mia", "Kim1"), names().take(3))
        val list = log.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The rows are drawn together.
        waitUntil { list.childCount >= 3 }
        assertTrue(texts(list.getChildAt(0)).first().startsWith("Zoe,"))
        assertTrue(texts(list.getChildAt(2)).first().startsWith("Kim1,"))

        // Pulled up at the end: the other two, the refused call (never answered) last.
        val refresh = log.requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        refresh.autoLoadMore()
        waitUntil { names().size == 12 }
        assertEquals(listOf("Kim8", "Kim9", "Ray"), names().drop(9))
        assertEquals(12, names().distinct().size)

        // A new call, then pulled down: the first page again with the new call first, and the rest once each after it.
        val (lea, _) = otherUser("Lea")
        pastCall(lea, me, minutesAgo = 1)
        waitUntil { refresh.state == RefreshState.None }
        refresh.autoRefresh()
        waitUntil { names().first() == "Lea" && refresh.state == RefreshState.None }
        assertEquals(10, names().size)
        refresh.autoLoadMore()
        waitUntil { names().size == 13 }
        assertEquals(listOf("Lea", "Zoe", "Mia") + (1..9).map { "Kim$it" } + "Ray", names())

        waitUntil { list.getChildAt(0)?.let { texts(it).first().startsWith("Lea,") } == true }
        list.getChildAt(0).findViewById<View>(R.id.call_button).performClick()
        next(CallPhoneActivity::class.java)
        waitUntil { CallRoutes.activeCall(lea.id) != null }
        assertEquals(me.id, CallRoutes.activeCall(lea.id)!!.callerId)
    }
}
