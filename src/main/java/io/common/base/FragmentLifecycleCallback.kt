/*
 * Logs each lifecycle event of the given fragment, once this is added as an observer to a
 * lifecycle. It passes the fragment's simple class name joined with the event name to info.
 */
package io.common.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.common.ext.info

internal class FragmentLifecycleCallback(private val fragment: Fragment) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onFragmentCreate() {
        // javaClass is the runtime class, so an instance of a subclass logs that subclass's own
        // simple name rather than the name of Fragment.
        info(fragment.javaClass.simpleName + " onCreate")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onFragmentDestroy() {
        info(fragment.javaClass.simpleName + " onDestroy")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onFragmentPause() {
        info(fragment.javaClass.simpleName + " onPause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onFragmentResume() {
        info(fragment.javaClass.simpleName + " onResume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onFragmentStart() {
        info(fragment.javaClass.simpleName + " onStart")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onFragmentStop() {
        info(fragment.javaClass.simpleName + " onStop")
    }

}
