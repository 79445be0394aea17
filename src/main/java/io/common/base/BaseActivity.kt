/*
 * Runs a fixed setup sequence in onCreate: orientation lock, bottom padding for the navigation
 * bar, content view, keyboard workaround and transparent status bar. It then calls the subclass
 * hooks initArgs, initViewModel and init in that order, and subclasses tune the setup through the
 * boolean hooks. onRelease runs once, in onPause when finishing or else in onDestroy. It also
 * offers loading-dialog helpers, a result-returning launch keyed by a random request code on
 * LiveEventBus, and FLAG_SECURE screenshot blocking that is re-applied on each resume.
 */
package io.common.base

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import app.resources2.FeatureFlags
import app.resources2.StringIds
import io.common.ext.getStatusBarHeight
import io.common.ext.logError
import io.common.ext.logInfo
import com.blankj.utilcode.util.BarUtils
import io.common.utils.StatusBarUtils
import livedata.ResultLiveData
import com.blankj.utilcode.util.KeyboardUtils
import ui.dialog.Dialogs
import java.util.UUID

/**
 * Description: Activity基类
 */
abstract class BaseActivity(private val layoutId: Int) : FragmentActivity() {
    @JvmField
    protected val TAG: String = javaClass.simpleName

    val mContext: BaseActivity by lazy { this }

    var statusBarHeight = 0
    var navigationBarHeight = 0
    /**
     * Set in onPause when the activity is finishing, so that onDestroy does not call onRelease a
     * second time.
     */
    private var isRelease = false

    /**
     * 获取参数
     */
    open fun initArgs(intent: Intent) {}

    /**
     * 初始化界面
     *
     * @param savedInstanceState
     */
    abstract fun init(savedInstanceState: Bundle?)

    /**
     * 初始化view model
     */
    open fun initViewModel() {}

    /**
     * 是否使用下方插入模式
     */
    open fun isApplyInsets(): Boolean {
        return true
    }

    open fun needPortrait(): Boolean {
        return true
    }

    /**
     * 是否亮色状态栏
     */
    open fun isDarkStatusBar(): Boolean {
        return true
    }

    /**
     * 是否使用透明状态栏
     */
    open fun needTransparentStatus(): Boolean {
        return true
    }

    /**
     * Called from onCreate(Bundle) after super.onCreate. It sets the layout only for a nonzero id,
     * so a subclass can override it to supply the view another way.
     */
    open fun onCreate() {
        if (layoutId != 0) {
            setContentView(layoutId)
        }
    }

    /**
     * 释放资源
     */
    open fun onRelease() {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        handleConfigurationChange(newConfig)
    }

    open fun handleConfigurationChange(newConfig: Configuration) {
        logError("handleConfigurationChange =${newConfig.orientation}")
        // Any switch to landscape is pushed back to portrait, so a subclass that needs landscape
        // must override this.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        statusBarHeight = getStatusBarHeight()
        statusBarHeight = BarUtils.getStatusBarHeight()
        if (needPortrait()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Reads windowIsTranslucent from the theme, and a translucent window skips the inset
        // listener below. The typed array is recycled right after the single read.
        val values = intArrayOf(android.R.attr.windowIsTranslucent)
        val typed = theme.obtainStyledAttributes(values)
        val translucentStatusBar = typed.getBoolean(0, false)
        typed.recycle()
        //布局底部是否上抬导航栏高度
        if (isApplyInsets() && !translucentStatusBar) {
            // Pads the content view's bottom by the navigation bar inset so content is not drawn
            // under that bar. Left, right and top padding are kept, and the insets are returned
            // unconsumed.
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView.findViewById(android.R.id.content)) { v, windowInsets ->
                val navInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, navInsets.bottom)
                windowInsets
            }
        }
        // The orientation and the inset listener are set before super.onCreate, while the content
        // view is set after it through the onCreate() hook.
        super.onCreate(savedInstanceState)
        onCreate()
        // A screen without a layout (CallEndRecommendActivity shows only a dialog) has no content view for the keyboard fix.
        if (layoutId != 0) KeyboardUtils.fixAndroidBug5497(this)
        /*设置沉浸式*/
        StatusBarUtils.setTransparentStatus(this)
        if (isDarkStatusBar()) {
            StatusBarUtils.setDarkStatusBar(this)
        } else {
            StatusBarUtils.setLightStatusBar(this)
        }
        // 初始化参数
        intent?.let { initArgs(it) }
        // 初始化viewModel
        initViewModel()
        // 初始化控件
        init(savedInstanceState)
    }

    public override fun onDestroy() {
        super.onDestroy()
        Dialogs.dismiss()
        // Covers destruction without a finishing pause, such as a recreate. If onPause already ran
        // onRelease, the call is skipped here.
        if (!isRelease) {
            logInfo("$TAG onRelease")
            onRelease()
        }
        KeyboardUtils.fixSoftInputLeaks(this)
    }

    public override fun onPause() {
        super.onPause()
        // Releasing at the finishing pause frees resources before onDestroy, which may arrive
        // later. The flag prevents a repeat.
        if (isFinishing) {
            isRelease = true
            logInfo("$TAG onRelease")
            onRelease()
        }
    }

    /************************************** Event Handle Start **********************************************/

    /**
     * 点击事件，使“返回”按钮的响应方法和点击事件的一致
     */
    fun back(view: View) {
        onBackPressed()
    }

    /************************************** Event Handle End **********************************************/


    /************************************** Helper Start **********************************************/

    /**
     * 显示加载对话框
     */
    fun showLoadingDialog(title: String = getString(StringIds.loading)) {
        Dialogs.createSimpleDialog(this, title)
    }

    /**
     * 隐藏加载对话框
     */
    fun hideLoadingDialog() {
        Dialogs.dismiss()
    }

    /**
     * 关闭页面并把结果发回给 startActivityForResult 的调用方
     */
    fun finishForResult(result: Bundle = bundleOf()) {
        // The request code is present only when this screen was launched by startActivityForResult
        // below. Without it, nothing is posted and the screen just finishes.
        val requestCode = intent?.getStringExtra("activityRequestCode")
        if (!requestCode.isNullOrBlank()) {
            LiveEventBus.get(requestCode, Bundle::class.java).post(result)
        }
        super.finish()
    }

    fun startActivity(clazz: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(mContext, clazz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * 启动页面, 结果通过返回的LiveData回传
     */
    fun startActivityForResult(clazz: Class<*>, bundle: Bundle? = null): MutableLiveData<Bundle> {
        val resultData = ResultLiveData<Bundle>()
        // A random UUID names a one-off LiveEventBus channel, shared with the launched screen
        // through the activityRequestCode extra. A caller-supplied bundle gets this extra added in
        // place.
        val requestCode = UUID.randomUUID().toString()
        val args = if (bundle != null) {
            bundle.putString("activityRequestCode", requestCode)
            bundle
        } else {
            bundleOf("activityRequestCode" to requestCode)
        }
        // The observer is bound to this activity's lifecycle and removes itself on the first
        // result, so only one Bundle is forwarded to the returned LiveData.
        LiveEventBus.get(requestCode, Bundle::class.java).observe(this, object : Observer<Bundle> {
            override fun onChanged(t: Bundle) {
                LiveEventBus.get(requestCode, Bundle::class.java).removeObserver(this)
                resultData.postValue(t)
            }
        })
        val intent = Intent(mContext, clazz)
        intent.putExtras(args)
        startActivity(intent)
        return resultData
    }

    /**
     * Builds a ViewModelLazy scoped to this activity's store, falling back to the default factory
     * when none is given. The ViewModel is created on first access.
     */
    inline fun <reified VM : ViewModel> viewModels(noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null): Lazy<VM> {
        val factoryPromise = factoryProducer ?: {
            defaultViewModelProviderFactory
        }

        return ViewModelLazy(VM::class, { viewModelStore }, factoryPromise)
    }

    /**
     * 获取ViewModel
     */
    inline fun <reified T : ViewModel> getViewModel(): T {
        return ViewModelProvider(this).get(T::class.java)
    }



    fun dialogEvent(show: Boolean) {
        if (show) {
            showLoadingDialog()
        } else {
            hideLoadingDialog()
        }
    }

    /**
     * Screenshots are allowed only while FeatureFlags.INSTANCE.isActive() is true.
     */
    open fun allowUserCapture(): Boolean {
        logError("allowUserCapture =${FeatureFlags.INSTANCE.isActive()}")
        return FeatureFlags.INSTANCE.isActive()
    }

    @SuppressLint("WrongConstant")
    fun disableUserCapture() {
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    @SuppressLint("WrongConstant")
    fun enableUserCapture() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun enableUserCaptureIfNeed() {
        if (allowUserCapture()) {
            enableUserCapture()
        } else {
            disableUserCapture()
        }
    }

    public override fun onResume() {
        super.onResume()
        // Re-applied on every resume so that a change in the flag since the last visit takes
        // effect. onResumeFragments applies the same rule again.
        if (!allowUserCapture()) {
            disableUserCapture()
        } else {
            enableUserCapture()
        }
    }

    public override fun onResumeFragments() {
        super.onResumeFragments()
        enableUserCaptureIfNeed()
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        super.setRequestedOrientation(requestedOrientation)
    }
}
