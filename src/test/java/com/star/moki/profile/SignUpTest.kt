/*
 * Drives the three pages of SignUpActivity with small helpers: page waits until a fragment of the
 * given type is on screen, type fills one of its fields, and next clicks its Next button after a
 * pause. The first pass enters a wrong code, which page two lets through; the refusal only comes
 * at the final submit, so the test goes back, enters the code the backend recorded, and resubmits
 * the same password.
 */
package com.star.moki.profile

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.star.moki.R
import com.star.moki.activity.FillInfoActivity
import com.star.moki.activity.PasswordLoginActivity
import com.star.moki.activity.SignUpActivity
import com.star.moki.next
import com.star.moki.nextIntent
import com.star.moki.profile.ProfileKit.waitUntil
import com.star.moki.ui.AreaCheckView
import fragment.PageOneFragment
import fragment.PageThreeFragment
import fragment.PageTwoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-up by phone from the phone login screen: number, SMS code (a wrong one refused), password. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    /**
     * Reads the view inside the polled condition because the fragment in place changes between
     * pages; the last view checked is the one returned.
     */
    private inline fun <reified T : Fragment> SignUpActivity.page(): View {
        var view: View? = null
        waitUntil("the page") { view = supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.view; view?.isShown == true }
        return view!!
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun View.next() {
        // Lets pending work run for 1100 ms before the click, so each press follows the page's own
        // setup.
        ProfileKit.settle(1100)
        findViewById<View>(R.id.next).performClick()
    }

    @Test
    fun signUpRefusesAWrongCodeAndRegistersWithTheRightOne() {
        ProfileKit.server
        ProfileKit.start(PasswordLoginActivity::class.java).findViewById<View>(R.id.signUp).performClick()
        val signUp = next(SignUpActivity::class.java)
        // A new number each run, for example 5551234, in 5550000..5559999.
        val number = (5550000..5559999).random().toString()

        val one = signUp.page<PageOneFragment>()
        // The key smsCodes uses, "areaCode+number"; with area code 1 that would be "1+5551234".
        val phone = one.findViewById<AreaCheckView>(R.id.area_view).getAreaCode() + "+" + number
        one.type(R.id.content_account, number)
        one.next()
        val two = signUp.page<PageTwoFragment>()
        // Read only after page one's Next, which is what sent the code; a null here fails the
        // test.
        val code = ProfileKit.backend.smsCodes[phone]!!
        two.type(R.id.code, "000000")
        two.next()
        val three = signUp.page<PageThreeFragment>()
        three.type(R.id.content_password, "secret1")
        three.next()
        // The wrong code is refused with error 20004 at the final submit, and the screen stays
        // open.
        assertEquals("Request failed (20004). Please try again later.", ProfileKit.toastText())
        assertFalse(signUp.isFinishing)

        signUp.onBackPressed()
        // Back leads to page two, where the right code replaces the wrong one; the password typed
        // earlier is kept.
        signUp.page<PageTwoFragment>().apply { type(R.id.code, code) }.next()
        signUp.page<PageThreeFragment>().next()
        assertEquals(FillInfoActivity::class.java.name, nextIntent().component?.className)
        // Phone accounts are filed under the login "tel:" followed by the phone key.
        assertEquals("secret1", ProfileKit.backend.accountByLogin("tel:$phone")!!.password)
    }
}
