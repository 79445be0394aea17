/*
 * Logs each lifecycle transition as a line tagged with the fragment's simple class name. It
 * receives nothing until it is added as an observer to some lifecycle, and the lifecycle library
 * then calls the matching annotated method once per event. The logged name always comes from the
 * fragment given to the constructor, whichever lifecycle the observer is added to.
 */
package io.common.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.common.ext.logInfo

class FragmentLifecycleObserver(private val fragment: Fragment) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onFragmentCreate() {
        logInfo("${fragment.javaClass.simpleName} onCreate")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onFragmentResume() {
        logInfo("${fragment.javaClass.simpleName} onResume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onFragmentPause() {
        logInfo("${fragment.javaClass.simpleName} onPause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onFragmentStart() {
        logInfo("${fragment.javaClass.simpleName} onStart")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onFragmentStop() {
        logInfo("${fragment.javaClass.simpleName} onStop")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onFragmentDestroy() {
        logInfo("${fragment.javaClass.simpleName} onDestroy")
    }
}
