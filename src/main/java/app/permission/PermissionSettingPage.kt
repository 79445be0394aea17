package app.permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * Opens this app's page in the system settings, where the user can grant permissions refused for
 * good; the result comes back to the fragment's onActivityResult under requestCode.
 */
class PermissionSettingPage(private val fragment: Fragment) {
    fun start(requestCode: Int) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", fragment.requireContext().packageName, null)
        )
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, requestCode)
    }
}
