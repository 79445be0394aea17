/*
 * Handles Google sign-in for a login screen. When AppConstants.isHostApp() holds, loginWithGoogle
 * signs in at once with a random google_-prefixed token; otherwise it checks Play services and
 * fetches an ID token through app.resources.signIn before calling signIn. signIn shows a dialog,
 * runs authRepository.signIn in CoroutineLauncher's io block, posts the User to userLiveData and
 * dismisses the dialog in onComplete. The Activity is held only through a WeakReference.
 */
package app.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.tasks.AuthService
import app.common.AppConstants
import app.lifecycle.CoroutineLauncher
import app.network.ApiException
import app.resources.StringIds
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.base.AppHolder
import com.star.moki.user.User
import io.common.base.BaseViewModel
import io.common.ext.launchSafe
import com.google.android.gms.common.GoogleApiAvailability
import ui.dialog.Dialogs
import java.lang.ref.WeakReference
import java.util.UUID

open class LoginViewModel : BaseViewModel() {

    val authRepository = AuthService()

    private val userMutableLiveData = MutableLiveData<User>()

    val userLiveData: LiveData<User>
        get() = userMutableLiveData

    private var activityRef: WeakReference<Activity>? = null

    /**
     * Returns true only when the availability result is 0, the SUCCESS value. A user-resolvable
     * error shows Google's resolution dialog, any other error shows a toast, and both return
     * false.
     */
    fun checkPlayServices(activity: Activity): Boolean {
        // Google Play services availability; 233 is the request code of the resolution dialog
        val queryResult = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppHolder.getApplication())
        if (queryResult != 0) {
            if (GoogleApiAvailability.getInstance().isUserResolvableError(queryResult)) {
                GoogleApiAvailability.getInstance()
                    .getErrorDialog(activity, queryResult, 233)?.show()
            } else {
                ToastUtils.showShort(StringIds.playServicesUnavailable)
            }
            return false
        }
        return true
    }

    fun loginWithGoogle(activity: Activity) {
        // Any earlier reference is dropped, so only the activity from the latest call is kept.
        activityRef?.clear()
        activityRef = null
        activityRef = WeakReference(activity)
        if (AppConstants.isHostApp()) {
            signIn("google_${UUID.randomUUID()}")
        } else {
            activityRef?.get()?.let { activity ->
                if (checkPlayServices(activity)) {
                    viewModelScope.launchSafe {
                        val idToken = app.resources.signIn()
                        // A null or empty token ends the login without calling signIn or showing
                        // the dialog.
                        if (!idToken.isNullOrEmpty()) {
                            signInWithSavedToken(idToken)
                        }
                    }
                }
            }
        }
    }

    private fun signInWithSavedToken(token: String) {
        signIn(token)
    }

    fun signIn(token: String) {
        Dialogs.createSimpleDialog()
        with(CoroutineLauncher) {
            viewModelScope.launch(ioBlock = {
                authRepository.signIn(token, provider = "google")
            }, runOnUi = {
                userMutableLiveData.postValue(it)
            }, onError = {
                if (it is ApiException) {
                    // The code is compared as the string "20009". Only that ApiException posts
                    // true on the accountForbidden channel, and other errors are not reported to
                    // the caller.
                    if (it.code == "20009") {
                        LiveEventBus.get("accountForbidden", Boolean::class.java).post(true)
                    }
                }
            }, onComplete = {
                Dialogs.dismiss()
            })
        }
    }
}
