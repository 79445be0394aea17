/*
 * Opens the profile editor from the Mine tab's avatar and checks it shows the server's name.
 * editName opens the nickname editor, checks the field starts with the shown name and that the
 * counter reads length/15, then types a name and saves. An empty name leaves the shown name
 * unchanged, while Neo replaces it. Saving the profile then finishes the screen and stores Neo on
 * the server.
 */
package com.star.moki.profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.star.moki.R
import com.star.moki.activity.EditProfileActivity
import com.star.moki.activity.EditUserNameActivity
import com.star.moki.next
import com.star.moki.profile.ProfileKit.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Editing the profile from the Mine tab: the nickname editor (an empty name is not taken), then save. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    /** Opens the nickname editor from the profile editor, types name, and saves. */
    private fun editName(profile: EditProfileActivity, name: String) {
        profile.findViewById<View>(R.id.cl_user_name).performClick()
        val editor = next(EditUserNameActivity::class.java)
        // The editor must open prefilled with the name the profile row shows.
        assertEquals(profile.findViewById<TextView>(R.id.tv_name).text.toString(), editor.findViewById<EditText>(R.id.edittext).text.toString())
        editor.findViewById<EditText>(R.id.edittext).setText(name)
        // For example, an empty name gives 0/15 and Neo gives 3/15.
        assertEquals("${name.length}/15", editor.findViewById<TextView>(R.id.tv_count).text.toString())
        editor.findViewById<View>(R.id.tv_save).performClick()
        // Both saves, even the empty one, must close the editor.
        waitUntil("the editor to close") { editor.isFinishing }
    }

    @Test
    fun nicknameAndProfileAreSavedOnTheServer() {
        val me = ProfileKit.signIn()
        val before = ProfileKit.backend.account(me).name
        ProfileKit.mineTab().findViewById<View>(R.id.avatar).performClick()
        val profile = next(EditProfileActivity::class.java)
        val name = profile.findViewById<TextView>(R.id.tv_name)
        assertEquals(before, name.text.toString())

        editName(profile, "")
        // Over a second, as the row takes one tap a second.
        ProfileKit.settle(1100)
        // The empty name was not taken, so the row still shows the server's name.
        assertEquals(before, name.text.toString())

        editName(profile, "Neo")
        // The new name reaches the row asynchronously.
        waitUntil("the new name") { name.text.toString() == "Neo" }
        // This profile save sends the change; the server is checked only after the screen
        // finishes.
        profile.findViewById<View>(R.id.tv_save).performClick()
        waitUntil("the save") { profile.isFinishing }
        assertEquals("Submitted successfully", ProfileKit.toastText())
        assertEquals("Neo", ProfileKit.backend.account(me).name)
    }
}
