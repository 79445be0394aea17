/*
 * Finds and launches activities. findActivity unwraps a Context to the Activity behind it, and
 * startActivity fires an explicit Intent. startActivityForResult opens a screen and returns its
 * reply through a LiveData, fed by LiveEventBus under a key made for that call. The ActivityUtils
 * object repeats these as static calls.
 */
package io.common.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import livedata.ResultLiveData
import java.util.UUID
import kotlin.reflect.KClass

/**
 * Follows baseContext while the context is a ContextWrapper and returns the first Activity it
 * meets; once the chain reaches a context that is not a wrapper, the result is null.
 */
fun Context.findActivity(): Activity? {
    var context: Context? = this;
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context;
        }
        context = context.baseContext
    }
    return null
}

fun startActivity(
    context: Context?,
    clazz: KClass<*>,
    extras: Bundle? = null,
    newTask: Boolean = true,
) {
    if (context === null) return
    val intent = Intent(context, clazz.java)
    // NEW_TASK is added by default, so a non-Activity context can start the activity.
    if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (extras != null) intent.putExtras(extras)
    context.startActivity(intent)
}

fun FragmentActivity.startActivityForResult(
    clazz: Class<*>,
    extras: Bundle?,
): MutableLiveData<Bundle> {
    val ret: MutableLiveData<Bundle> = ResultLiveData()
    // The result is delivered through LiveEventBus under this one-off key
    val resultKey = UUID.randomUUID().toString()
    // When extras are given, the key is written into the caller's own Bundle, so this call changes
    // that Bundle.
    val resultExtras : Bundle? = if (extras != null) {
        extras.putString("activityRequestCode", resultKey)
        extras
    } else {
        bundleOf("activityRequestCode" to resultKey)
    }
    val observer = object : Observer<Bundle> {
        override fun onChanged(value: Bundle) {
            // The observer removes itself on the first value, so only one reply is forwarded;
            // postValue lets that reply come from any thread.
            LiveEventBus.get(resultKey, Bundle::class.java).removeObserver(this)
            ret.postValue(value)
        }
    }
    // The listener uses this activity as its lifecycle owner and is registered before the launch,
    // so it is in place before the opened screen can reply.
    LiveEventBus.get(resultKey, Bundle::class.java).observe(this, observer)
    val intent = Intent(this, clazz)
    if (resultExtras != null) intent.putExtras(resultExtras)
    this.startActivity(intent)
    return ret
}

/**
 * The same helpers called as ActivityUtils.xxx(...), with the top-activity checks of utilcode.
 */
object ActivityUtils {
    @JvmStatic
    fun findActivity(context: Context): Activity? = context.findActivity()

    /**
     * JvmOverloads gives Java callers overloads that leave out extras and newTask.
     */
    @JvmStatic
    @JvmOverloads
    fun startActivity(context: Context?, clazz: KClass<*>, extras: Bundle? = null, newTask: Boolean = true) =
        io.common.ext.startActivity(context, clazz, extras, newTask)

    @JvmStatic
    fun startActivityForResult(activity: FragmentActivity, clazz: Class<*>, extras: Bundle?): MutableLiveData<Bundle> =
        activity.startActivityForResult(clazz, extras)

    @JvmStatic
    fun getTopActivity(): Activity? = com.blankj.utilcode.util.ActivityUtils.getTopActivity()

    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean = com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity)
}

/**
 * Helpers about the activity in front.
 */
object CommonUtils {
    /** The live FragmentActivity on top of the stack, or null when there is none. */
    @JvmStatic
    fun currentActivity(): FragmentActivity? = currentFragmentActivity()
}
