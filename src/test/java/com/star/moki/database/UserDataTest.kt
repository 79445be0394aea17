package com.star.moki.database

import android.os.Looper
import app.chat.tasks.AuthService
import backend.Account
import com.star.moki.TestBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.chat.tasks.UserRepository as ChatUserRepository

/**
 * Another user's profile: fetched from the server through the app's ApiClient and parsed into the
 * model, its city filled from the bundled area database, kept in Room and read back from it.
 */
@RunWith(RobolectricTestRunner::class)
class UserDataTest {

    @Test
    fun aFetchedUserIsParsedAndKeptInRoom() {
        val backend = TestBackend.server.backend
        val other = Account(backend.newAccountId(), "quick:other", "Olivia", country = "GB")
        backend.accounts[other.id] = other
        runBlocking { AuthService().observeSession() }

        val fetched = runBlocking { ChatUserRepository.fetchUserInfo(other.id) }
        assertEquals("Olivia", fetched.nickName)
        assertEquals("United Kingdom", fetched.city)

        val stored = MokiRoomDatabase.getDatabase().userInfoDao().getUserLiveData(other.id.toInt())
        val end = System.currentTimeMillis() + 10_000
        stored.observeForever { }
        while (stored.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Olivia", stored.value?.nickName)
        assertEquals("United Kingdom", stored.value?.city)
    }
}
