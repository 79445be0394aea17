package io.common.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.common.ext.logInfoWithTag

/**
 * Logs each lifecycle event of the owner it is added to, tagged with the fragment's runtime class
 * name. Keeps a strong reference to the fragment, and simpleName is empty for anonymous
 * subclasses.
 */
class FragmentLifecycleObserver(private val fragment: Fragment) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onFragmentCreate() {
        logInfoWithTag("${fragment.javaClass.simpleName} onCreate")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onFragmentResume() {
        logInfoWithTag("${fragment.javaClass.simpleName} onResume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onFragmentPause() {
        logInfoWithTag("${fragment.javaClass.simpleName} onPause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onFragmentStart() {
        logInfoWithTag("${fragment.javaClass.simpleName} onStart")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onFragmentStop() {
        logInfoWithTag("${fragment.javaClass.simpleName} onStop")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onFragmentDestroy() {
        logInfoWithTag("${fragment.javaClass.simpleName} onDestroy")
    }
}
