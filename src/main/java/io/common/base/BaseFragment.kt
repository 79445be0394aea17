/*
 * Base fragment that inflates a fixed layout and runs subclass setup in a fixed order: initArgs
 * reads the arguments on attach, then initViewModel and init run once the view exists. Constructor
 * flags can pad the root view below the status bar and send system back presses to onBackPressed,
 * which pops the fragment by default. The status bar style from isDarkStatusBar is set again on
 * resume and whenever the fragment is shown. Each instance is tracked in FragmentRegistry with a
 * lifecycle observer.
 */
package io.common.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.get
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.dialog.Dialogs
import extensions.addFragment
import extensions.popFragment
import extensions.resetStatusBar
import io.common.ext.getStatusBarHeight
import io.common.utils.StatusBarUtils
import resources.R
import java.util.UUID

abstract class BaseFragment(
    private val layoutId: Int,
    private val fitSystemWindow: Boolean = false,
    private val interceptBack: Boolean = false
) : Fragment() {

    lateinit var mContext: Context

    var mDefaultFactory: ViewModelProvider.Factory? = null

    /**
     * Built on first use and forwards back presses to onBackPressed; it is registered only when
     * interceptBack is true.
     */
    val callback by lazy {
        BlockBackPressedCallback(interceptBack) {
            onBackPressed()
        }
    }

    val TAG: String = this::class.java.simpleName


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds this fragment to FragmentRegistry and attaches FragmentLifecycleObserver before any
        // view work happens.
        FragmentRegistry.addFragment(this)
        val observer = FragmentLifecycleObserver(this)
        lifecycle.addObserver(observer)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setRetainInstance(true)
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (fitSystemWindow) {
            // Adds the status bar height to the padding the layout already has, e.g. 16px of top
            // padding and a 24px status bar give 40px. The view is freshly inflated each time, so
            // the padding does not build up.
            view.updatePadding(top = view.paddingTop + getStatusBarHeight())
        }
        // initViewModel runs first so init can already use the ViewModels it prepares.
        initViewModel()
        init(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        FragmentRegistry.removeFragment(this)
        activity?.resetStatusBar()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        if (interceptBack) {
            // Registered with this fragment as lifecycle owner, so the dispatcher drops it when
            // the fragment is destroyed.
            activity?.onBackPressedDispatcher?.addCallback(this, callback)
        }
        // Runs before onCreate, so subclasses get their arguments ahead of any ViewModel or view
        // setup.
        arguments?.let { initArgs(it) }
    }

    open fun initArgs(bundle: Bundle) {}

    open fun initViewModel() {}

    abstract fun init(savedInstanceState: Bundle?)

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only a visible fragment intercepts back; a hidden one lets the press go to other
        // callbacks.
        if (interceptBack) callback.isEnabled = !hidden
        if (!hidden) {
            // Hide and show transactions do not call onResume, so the style is restored here too.
            if (isDarkStatusBar()) StatusBarUtils.setDarkStatusBar(activity) else StatusBarUtils.setLightStatusBar(activity)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isDarkStatusBar()) StatusBarUtils.setDarkStatusBar(activity) else StatusBarUtils.setLightStatusBar(activity)
    }

    open fun isDarkStatusBar() = true

    /**
     * 返回重写此方法以微调 onBackPressed() 方法。
     */
    open fun onBackPressed() {
        popFragment()
    }

    fun showLoadingDialog(title: String = getString(R.string.please_wait)) {
        Dialogs.createSimpleDialog(context, title)
    }

    fun hideLoadingDialog() {
        Dialogs.dismiss()
    }

    inline fun <reified VM : ViewModel> activityViewModels(
        noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
    ) = ViewModelLazy(
        VM::class,
        { requireActivity().viewModelStore },
        factoryProducer ?: { requireActivity().defaultViewModelProviderFactory })

    /**
     * Scoped to the parent fragment's store; requireParentFragment throws if this fragment has no
     * parent. As with the other two, the store is looked up lazily on first access.
     */
    inline fun <reified VM : ViewModel> fragmentViewModels(
        noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
    ) = ViewModelLazy(
        VM::class,
        { requireParentFragment().viewModelStore },
        factoryProducer ?: { requireParentFragment().defaultViewModelProviderFactory })

    inline fun <reified VM : ViewModel> viewModels(
        noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
    ) = ViewModelLazy(VM::class, { viewModelStore }, factoryProducer
        ?: { defaultViewModelProviderFactory })

    fun addOnBackPressed(onBackPressed: () -> Boolean): OnBackPressedCallback {
        val backPressed = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!onBackPressed()) {
                    isEnabled = false
                    // Disables itself while it dispatches again, so the press reaches the next
                    // enabled callback or the activity default instead of looping back here, then
                    // enables itself again.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
        // Added without a lifecycle owner, so it stays registered until the caller removes the
        // returned callback.
        requireActivity().onBackPressedDispatcher.addCallback(backPressed)
        return backPressed
    }

    fun addOnBackPressed(owner: LifecycleOwner, onBackPressed: () -> Boolean): OnBackPressedCallback {
        val backPressed = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!onBackPressed()) {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(owner, backPressed)
        return backPressed
    }

    inline fun <reified T : ViewModel> getSharedViewModel(owner: ViewModelStoreOwner = requireActivity()): T {
        // NewInstanceFactory needs T to have a no-argument constructor; with the default owner,
        // fragments of the same activity share one instance.
        return ViewModelProvider(owner, ViewModelProvider.NewInstanceFactory()).get()
    }

    inline fun <reified T : ViewModel> getViewModel(): T {
        return ViewModelProvider(this).get()
    }

    fun startActivity(clazz: Class<*>, bundle: Bundle? = null) {
        // Calls Fragment.startActivity(Intent); a failure such as a missing activity is printed,
        // not thrown.
        runCatching { startActivity(Intent(context, clazz).apply { bundle?.let { putExtras(it) } }) }.onFailure { it.printStackTrace() }
    }

    fun startActivityForResult(clazz: Class<*>, bundle: Bundle? = null): LiveData<Bundle> {
        val bundleLiveData = MutableLiveData<Bundle>()
        // The random request code also serves as the LiveEventBus channel key; a supplied bundle
        // is modified in place to carry it.
        val requestCode = UUID.randomUUID().toString()
        val newBundle = bundle?.apply {
            putString("activityRequestCode", requestCode)
        } ?: bundleOf("activityRequestCode" to requestCode)
        LiveEventBus.get(requestCode, Bundle::class.java).observe(this@BaseFragment) {
            // Observed with this fragment's lifecycle; a null event is turned into an empty
            // Bundle.
            bundleLiveData.postValue(it ?: bundleOf())
        }
        startActivity(clazz, newBundle)
        return bundleLiveData
    }

    fun startChildFragment(fragment: Fragment, containerId: Int, bundle: Bundle? = null) {
        // Arguments are set only when a bundle is given; otherwise any existing ones stay.
        bundle?.run(fragment::setArguments)
        childFragmentManager.addFragment(fragment, containerId, R.anim.slide_right_in, R.anim.slide_left_out)
    }

}
