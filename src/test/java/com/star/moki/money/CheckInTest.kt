package com.star.moki.money

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.star.moki.R
import com.star.moki.activity.CheckInActivity
import com.star.moki.money.MoneySteps.accountBeforeSignIn
import com.star.moki.money.MoneySteps.book
import com.star.moki.money.MoneySteps.openFromMine
import com.star.moki.money.MoneySteps.signIn
import com.star.moki.money.MoneySteps.toast
import com.star.moki.money.MoneySteps.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A VIP member's daily check-in: today's reward once, a second claim the same day refused. */
@RunWith(RobolectricTestRunner::class)
class CheckInTest {

    @Test
    fun checkInClaimsOnceADay() {
        // A member whose VIP month the server already holds.
        val member = accountBeforeSignIn().apply { vipUntil = System.currentTimeMillis() + 30 * 86_400_000L }
        val checkIn = openFromMine(signIn(), R.id.check_in_fl, CheckInActivity::class.java)
        val total = checkIn.findViewById<TextView>(R.id.tv_total_coins)
        waitFor("the week") { total.text.isNotEmpty() }
        val claim = checkIn.findViewById<View>(R.id.check_in_fl)
        claim.performClick()
        waitFor("the reward") { toast() == "Check-in successful! +20 coins" }
        assertEquals(20, member.coins)

        // The same day again: the screen knows today is claimed and refuses; the server pays nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        claim.performClick()
        waitFor("the refusal") { toast() == "Check-in failed or already claimed today" }
        assertEquals(20, member.coins)
        assertEquals(1, book.purse(member.id).checkInDays.size)
    }
}
