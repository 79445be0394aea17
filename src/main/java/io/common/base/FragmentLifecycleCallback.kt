/*
 * Logs each lifecycle event of the given fragment, once this is added as an observer to a
 * lifecycle. It passes the fragment's simple class name joined with the event name to info.
 */
package io.common.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.common.ext.logInfo

internal class FragmentLifecycleCallback(private val fragment: Fragment) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onFragmentCreate() {
        // javaClass is the runtime class, so an instance of a subclass logs that subclass's own
        // simple name rather than the name of Fragment.
        logInfo(fragment.javaClass.simpleName + " onCreate")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onFragmentDestroy() {
        logInfo(fragment.javaClass.simpleName + " onDestroy")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onFragmentPause() {
        logInfo(fragment.javaClass.simpleName + " onPause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onFragmentResume() {
        logInfo(fragment.javaClass.simpleName + " onResume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onFragmentStart() {
        logInfo(fragment.javaClass.simpleName + " onStart")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onFragmentStop() {
        logInfo(fragment.javaClass.simpleName + " onStop")
    }

}
