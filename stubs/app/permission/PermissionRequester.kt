/*
 * Stand-in for the runtime-permission library the app calls under obfuscated names (not
 * identified, not served): permissions asked through a headless fragment.
 */
package app.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Asks the system for runtime permissions through a headless fragment and reports the outcome:
 * all granted, refused (with a chance to ask again), or refused for good ("don't ask again"), when
 * only the settings page can grant them.
 */
object PermissionRequester {

    /** Handed to onExclude after a refusal: proceed asks again, cancel gives up (onError). */
    interface Rationale {
        fun proceed()
        fun cancel()
    }

    /** True when every one of permissions is granted. */
    fun isGranted(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    fun request(
        fragment: Fragment,
        vararg permissions: String,
        onExclude: (Rationale) -> Unit,
        onError: () -> Unit,
        onGoSD: () -> Unit,
        onAllSuccess: () -> Unit
    ) = request(fragment.requireContext(), fragment.childFragmentManager, arrayOf(*permissions),
        Callbacks(onExclude, onError, onGoSD, onAllSuccess))

    fun request(
        activity: FragmentActivity,
        vararg permissions: String,
        onExclude: (Rationale) -> Unit,
        onError: () -> Unit,
        onGoSD: () -> Unit,
        onAllSuccess: () -> Unit
    ) = request(activity, activity.supportFragmentManager, arrayOf(*permissions),
        Callbacks(onExclude, onError, onGoSD, onAllSuccess))

    private fun request(context: Context, manager: FragmentManager, permissions: Array<String>, callbacks: Callbacks) {
        if (isGranted(context, *permissions)) {
            callbacks.onAllSuccess()
            return
        }
        val fragment = RequestFragment().also {
            it.permissions = permissions
            it.callbacks = callbacks
        }
        manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss()
    }

    internal class Callbacks(
        val onExclude: (Rationale) -> Unit,
        val onError: () -> Unit,
        val onGoSD: () -> Unit,
        val onAllSuccess: () -> Unit
    )

    /** Asks once when created, reports the answer, then removes itself. */
    internal class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var callbacks: Callbacks? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            // A fragment restored without its callbacks has no one to answer, so it goes away.
            if (callbacks == null || permissions.isEmpty()) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            @Suppress("DEPRECATION")
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (requestCode != REQUEST_CODE) return
            val callbacks = callbacks ?: return
            val manager = parentFragmentManager
            val context = requireContext()
            val asked = this.permissions
            val denied = asked.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
            // Refused without the system's own explanation any more: "don't ask again" is set.
            @Suppress("DEPRECATION")
            val deniedForGood = denied.any { !shouldShowRequestPermissionRationale(it) }
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            when {
                denied.isEmpty() -> callbacks.onAllSuccess()
                deniedForGood -> callbacks.onGoSD()
                else -> callbacks.onExclude(object : Rationale {
                    override fun proceed() = request(context, manager, asked, callbacks)
                    override fun cancel() = callbacks.onError()
                })
            }
        }
    }

    private const val TAG = "PermissionRequester"
    private const val REQUEST_CODE = 38180
}
