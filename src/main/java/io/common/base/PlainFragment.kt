/*
 * Lighter fragment base that keeps the same order as BaseFragment: initArgs on attach, then
 * initViewModel and init after the view is inflated from getLayoutId(). It also joins
 * FragmentRegistry and sets the status bar style on resume and when shown. When its view is
 * destroyed it resets that style, and it adds no padding or back handling.
 */
package io.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import extensions.resetStatusBar
import io.common.utils.StatusBarUtils

abstract class PlainFragment : Fragment() {

    lateinit var mContext: Context

    val TAG: String = this::class.java.simpleName

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        // Runs before onCreate, so arguments are in place before any view setup.
        arguments?.let { initArgs(it) }
    }

    open fun initArgs(bundle: Bundle) {}

    open fun initViewModel() {}

    abstract fun init(savedInstanceState: Bundle?)

    abstract fun getLayoutId(): Int


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentRegistry.addFragment(this)
        val observer = FragmentLifecycleObserver(this)
        lifecycle.addObserver(observer)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setRetainInstance(true)
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViewModel comes first so init can use what it sets up.
        initViewModel()
        init(savedInstanceState)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Leaves FragmentRegistry once the view is gone and lets the activity reset its status
        // bar.
        FragmentRegistry.removeFragment(this)
        activity?.resetStatusBar()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment does not call onResume, so the style is set here as well.
        if (!hidden) {
            if (isDarkStatusBar()) StatusBarUtils.setDarkStatusBar(activity) else StatusBarUtils.setLightStatusBar(activity)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isDarkStatusBar()) StatusBarUtils.setDarkStatusBar(activity) else StatusBarUtils.setLightStatusBar(activity)
    }

    open fun isDarkStatusBar() = true
}
