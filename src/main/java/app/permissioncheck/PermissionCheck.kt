package app.permissioncheck

import android.content.Context
import app.permission.PermissionRequester

/**
 * Permission state checks.
 */
object PermissionCheck {
    /** True when context is given and every one of permissions is granted. */
    @JvmStatic
    fun isGranted(context: Context?, vararg permissions: String): Boolean =
        context != null && PermissionRequester.isGranted(context, *permissions)
}
