/*
 * Java-callable static helpers that publish the user to UserSession's LiveData and attach
 * lifecycle-bound callbacks to the user and balance-text streams.
 */
package app.user

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.star.moki.user.User

object UserObservers {

    @JvmStatic
    fun postUser(user: User?) {
        // postValue can be called from any thread; observers get the value later on the main
        // thread.
        UserSession.userLiveData.postValue(user)
    }

    @JvmStatic
    fun observeUser(lifecycleOwner: LifecycleOwner, block: (User?) -> Unit) {
        UserSession.userLiveData.observe(lifecycleOwner, Observer { block(it) })
    }

    @JvmStatic
    fun observeBalanceText(lifecycleOwner: LifecycleOwner, block: (String) -> Unit) {
        UserSession.balanceText.observe(lifecycleOwner, Observer { block(it) })
    }
}
