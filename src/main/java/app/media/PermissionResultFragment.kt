/*
 * Opens the permission settings page for the permissions passed in the fragment arguments, and
 * reports the outcome when the user comes back. init reads the "permissions" string array and
 * calls requestPermissions, which stores the array and launches the page under requestCode.
 * onActivityResult matches that code, rechecks the stored permissions with
 * PermissionCheck.isGranted, and posts true or false on the PermissionManagerSettingResult
 * LiveEventBus channel.
 */
package app.media

import android.content.Intent
import android.os.Bundle
import app.permission.PermissionSettingPage
import app.permissioncheck.PermissionCheck
import app.resources2.LayoutIds
import com.jeremyliao.liveeventbus.LiveEventBus
import io.common.base.BaseFragment

class PermissionResultFragment : BaseFragment(LayoutIds.fragmentPermissionResult) {
    private var permissions:Array<String>? = null
    private val requestCode = 38179
    override fun init(savedInstanceState: Bundle?) {
        arguments?.let {
            permissions = it.getStringArray("permissions")
            requestPermissions(permissions)
        }
    }

    fun requestPermissions(permissions:Array<String>?){
        // A null array starts nothing, so no result is ever posted.
        if(permissions == null){
            return
        }
        this.permissions = permissions
        PermissionSettingPage(this).start(requestCode)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == this.requestCode && permissions != null) {
            if(PermissionCheck.isGranted(context, *permissions!!)) {
                LiveEventBus.get("PermissionManagerSettingResult", Boolean::class.java)
                    .post(true)
            } else {
                LiveEventBus.get("PermissionManagerSettingResult", Boolean::class.java)
                    .post(false)
            }
        }
    }
}
