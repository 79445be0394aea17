/*
 * Starts an activity of a given class in a new task with optional extras; enabled is a shared
 * switch written through setEnabled.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import kotlin.reflect.KClass

object NavigationHelper {
    @JvmField
    var enabled = false
    fun setEnabled(value: Boolean) {
        enabled = value
    }

    fun launchActivity(context: Context?, clazz: KClass<*>, bundle: Bundle?) {
        if (context == null) {
            return
        }
        Intent(context, clazz.java).let {
            // Needed when the context is not an Activity, such as an application context.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            bundle?.let bd@{ extras ->
                it.putExtras(extras);
                return@bd;
            };
            context.startActivity(it);
        }
    }
}
