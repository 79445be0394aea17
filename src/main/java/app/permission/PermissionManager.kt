/*
 * Requests runtime permissions from a Fragment or FragmentActivity and reports the outcome through
 * a MutableLiveData<Boolean?>, which each request creates and returns before it holds a value.
 * Both entry points give PermissionRequester four callbacks. Overall success posts true and an
 * error posts false. The onExclude path gets a Rationale, which is either continued at once or
 * routed through a settings dialog. The onGoSD path shows an explanation dialog; accepting it adds
 * or reuses a PermissionResultFragment tagged "PermissionFragment" and waits for a Boolean on the
 * LiveEventBus key "PermissionManagerSettingResult", which becomes the final value.
 */
package app.permission

import android.content.Context
import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.media.PermissionResultFragment
import app.resources2.StringIds
import com.jeremyliao.liveeventbus.LiveEventBus
import io.common.ext.currentFragmentActivity
import java.lang.ref.WeakReference
import com.blankj.utilcode.util.StringUtils
import ui.dialog.Dialogs

object PermissionManager {

    /**
     * Hosts any helper fragment in this fragment's childFragmentManager and returns at once, so
     * callers must observe the LiveData for the outcome. If starting the request throws an
     * Exception, the stack trace is printed and the LiveData never gets a value.
     */
    fun requestFragment(
        fragment: Fragment,
        permissions: Array<String>,
        errorTips2: String? = null,
        showErrTips: Boolean = true,
    ): MutableLiveData<Boolean?> {
        // Values are set only through postValue, so they can come from any thread and are
        // delivered on the main thread; if two posts arrive before delivery, observers see only
        // the later one.
        val resultLiveData = MutableLiveData<Boolean?>()

        try {
            requestInFragment(fragment, permissions, errorTips2, resultLiveData, showErrTips)
        } catch (e: Exception) {
            // 捕获非约束异常
            e.printStackTrace()
        }

        return resultLiveData
    }

    /**
     * Works like requestFragment, but the helper fragment is hosted by the activity's
     * supportFragmentManager; the returned LiveData follows the same rules.
     */
    fun requestActivity(
        activity: FragmentActivity,
        permissions: Array<String>,
        errorTips2: String? = null,
        showErrTips: Boolean = true,
    ): MutableLiveData<Boolean?> {
        val resultLiveData = MutableLiveData<Boolean?>()

        try {
            requestInActivity(activity, permissions, errorTips2, resultLiveData, showErrTips)
        } catch (e: Exception) {
            // 捕获非约束异常
            e.printStackTrace()
        }

        return resultLiveData
    }

    /**
     * Only checks the current grant state and shows no UI; the array is spread as varargs, so each
     * listed permission is passed to PermissionRequester.isGranted.
     */
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        return PermissionRequester.isGranted(context, *permissions)
    }

    // 内部方法
    private fun requestInFragment(
        fragment: Fragment,
        arr: Array<String>,
        errorTips: String?,
        resultLiveData: MutableLiveData<Boolean?>,
        showErrTips: Boolean
    ) {
        val safeFragment = WeakReference(fragment).get() ?: return

        // onExclude posts nothing to resultLiveData; it only continues or cancels the pending
        // request through the Rationale.
        PermissionRequester.request(
            safeFragment, *arr,
            onExclude = { callback -> handleDenied(showErrTips, errorTips, callback) },
            onError = { postFalse(resultLiveData) },
            onGoSD = { requestChildFragment(arr, safeFragment, errorTips, resultLiveData) },
            onAllSuccess = { postTrue(resultLiveData) }
        )
    }

    private fun requestInActivity(
        activity: FragmentActivity, arr: Array<String>, errorTips: String?,
        resultLiveData: MutableLiveData<Boolean?>,
        showErrTips: Boolean,
    ) {
        val safeActivity = WeakReference(activity).get() ?: return

        // Wired the same way as requestInFragment, with the activity serving as lifecycle owner
        // for the event-bus observer.
        PermissionRequester.request(
            safeActivity, *arr,
            onExclude = { callback -> handleDeniedWithSettings(showErrTips, errorTips, callback) },
            onError = { postFalseOnCancel(resultLiveData) },
            onGoSD = { requestActivityChild(arr, safeActivity, errorTips, resultLiveData) },
            onAllSuccess = { postTrueOnGranted(resultLiveData) }
        )
    }

    /**
     * A dialog is shown only when tips are enabled and a message exists; otherwise callback.proceed()
     * runs at once without asking.
     */
    private fun handleDenied(showErrTips: Boolean, errorTips: String?, callback: PermissionRequester.Rationale) {
        if (showErrTips) {
            if (errorTips != null) {
                showSettingsDialog(callback, errorTips)
            } else {
                callback.proceed()
            }
        } else {
            callback.proceed()
        }
    }

    /**
     * Branches exactly as handleDenied does and serves the activity path.
     */
    private fun handleDeniedWithSettings(
        showErrTips: Boolean,
        errorTips: String?,
        callback: PermissionRequester.Rationale
    ) {
        if (showErrTips) {
            if (errorTips != null) {
                showSettingsDialog(callback, errorTips)
            } else {
                callback.proceed()
            }
        } else {
            callback.proceed()
        }
    }


    private fun postFalse(liveData: MutableLiveData<Boolean?>) {
        liveData.postValue(false)
    }

    private fun postFalseOnCancel(liveData: MutableLiveData<Boolean?>) {
        liveData.postValue(false)
    }

    private fun postTrue(liveData: MutableLiveData<Boolean?>) {
        liveData.postValue(true)
    }

    private fun postTrueOnGranted(liveData: MutableLiveData<Boolean?>) {
        liveData.postValue(true)
    }

    private fun requestChildFragment(
        arr: Array<String>,
        safeFragment: Fragment,
        errorTips: String?,
        resultLiveData: MutableLiveData<Boolean?>
    ) {
        // The helper fragment is added as a child of this fragment, so its lifecycle is bounded by
        // the fragment's lifecycle rather than the activity's.
        val fragmentManager = safeFragment.childFragmentManager
        showPermissionDialog(arr, safeFragment, fragmentManager, errorTips, resultLiveData)
    }

    private fun requestActivityChild(
        arr: Array<String>,
        safeActivity: FragmentActivity,
        errorTips: String?,
        resultLiveData: MutableLiveData<Boolean?>
    ) {
        val fragmentManager = safeActivity.supportFragmentManager
        showPermissionDialog(arr, safeActivity, fragmentManager, errorTips, resultLiveData)
    }

    /**
     * 私有方法 - 显示权限对话框
     */
    private fun showPermissionDialog(
        arr: Array<String>,
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        errorTips: String?,
        resultLiveData: MutableLiveData<Boolean?>
    ) {
        // With null errorTips no dialog appears and false is posted to resultLiveData on this
        // path.
        errorTips?.let { errorTips ->
            val dialog = Dialogs.createAlertDialog(
                cancelable = true,
                message = errorTips,
                positiveClick = { dialog ->
                    showPermissionFragment(fragmentManager, arr, lifecycleOwner, resultLiveData, dialog)
                },
                negativeClick = { dialog ->
                    postFalseOnDismiss(resultLiveData, dialog)
                }
            )
            dialog.withCancelButtonText(StringUtils.getString(StringIds.ok))
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        } ?: postFalse(resultLiveData)
    }

    private fun showPermissionFragment(
        fragmentManager: FragmentManager,
        arr: Array<String>,
        lifecycleOwner: LifecycleOwner,
        resultLiveData: MutableLiveData<Boolean?>,
        dialog: DialogInterface
    ) {
        try {
            // Looks up the helper by its fixed tag, so a repeat request reuses the fragment
            // already added instead of adding a second one.
            val existingFragment =
                fragmentManager.findFragmentByTag("PermissionFragment") as? PermissionResultFragment

            // commitNowAllowingStateLoss adds the fragment synchronously, so the next lookup by
            // tag finds it, and it does not throw when the host state has already been saved; the
            // permissions travel in its arguments under the key "permissions".
            if (existingFragment == null) {
                // Normal flow
                fragmentManager.beginTransaction()
                    .add(PermissionResultFragment().also { fragment ->
                        fragment.arguments = bundleOf("permissions" to arr)
                    }, "PermissionFragment")
                    .commitNowAllowingStateLoss()
            } else {
                // An existing helper is asked again directly with the new array; its arguments are
                // not updated.
                existingFragment.requestPermissions(arr)
            }

            // The final outcome arrives through this event and is copied into resultLiveData; the
            // observer is bound to lifecycleOwner and is removed after its first result or when
            // the owner is destroyed.
            val bus = LiveEventBus.get("PermissionManagerSettingResult", Boolean::class.java)
            bus.observe(lifecycleOwner, object : Observer<Boolean> {
                override fun onChanged(r: Boolean) {
                    bus.removeObserver(this)
                    // The Boolean from the event is passed through unchanged, so the caller
                    // receives whatever value was published on that key.
                    postResult(resultLiveData, r)
                }
            })

        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
        // Runs after the try block whether or not it threw, so the explanation dialog closes in
        // every case; after a Throwable, resultLiveData may never receive a value.
        dialog.dismiss()
    }

    private fun postResult(resultLiveData: MutableLiveData<Boolean?>, it: Boolean?) {
        resultLiveData.postValue(it)
    }

    private fun postFalseOnDismiss(
        resultLiveData: MutableLiveData<Boolean?>,
        dialog: DialogInterface
    ) {
        // Dismisses the dialog first, then reports the refusal as false, which ends this request.
        dialog.dismiss()
        resultLiveData.postValue(false)
    }

    /**
     * 显示设置对话框
     */
    private fun showSettingsDialog(callback: PermissionRequester.Rationale, errorTips: String) {
        // With no top FragmentActivity neither callback.proceed() nor callback.cancel() runs, so the
        // request is left pending.
        val topActivity = currentFragmentActivity() ?: return

        // Attaches the dialog to the current top FragmentActivity rather than to the requesting
        // fragment or activity, so it appears over whatever screen is on top at that moment.
        val dialog = Dialogs.createAlertDialog(
            topActivity,
            cancelable = true,
            message = errorTips,
            positiveClick = { dialog ->
                dismissAndCallback(callback, dialog)
            },
            negativeClick = { dialog ->
                dismissAndCancel(callback, dialog)
            }
        )
        dialog.withCancelButtonText(StringUtils.getString(StringIds.ok))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }

    /**
     * 关闭对话框并回调
     */
    private fun dismissAndCallback(callback: PermissionRequester.Rationale, dialog: DialogInterface) {
        dialog.dismiss()
        // Continues the pending request after the user accepts the explanation.
        callback.proceed()
    }

    /**
     * 关闭对话框并取消
     */
    private fun dismissAndCancel(callback: PermissionRequester.Rationale, dialog: DialogInterface) {
        dialog.dismiss()
        // Cancels the pending request; this class posts nothing to any result LiveData on this
        // path.
        callback.cancel()
    }
}
