package util

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/**
 * Reads the app's resources without a Context at hand.
 */
object ResourceHelper {

    @JvmStatic
    fun getString(resId: Int): String = Utils.getApp().getString(resId)

    /**
     * The string resource formatted with the given arguments.
     */
    @JvmStatic
    fun getStringFormat(resId: Int, vararg args: Any?): String = Utils.getApp().getString(resId, *args)

    @JvmStatic
    fun getColor(resId: Int): Int = ContextCompat.getColor(Utils.getApp(), resId)

    /**
     * The drawable, or null for 0 or an id that is not a drawable.
     */
    @JvmStatic
    fun getDrawable(resId: Int): Drawable? =
        if (resId == 0) null else runCatching { ContextCompat.getDrawable(Utils.getApp(), resId) }.getOrNull()

    /**
     * The id of the drawable with this name, or 0 when there is none.
     */
    @SuppressLint("DiscouragedApi")
    @JvmStatic
    fun getDrawableIdByName(name: String): Int =
        Utils.getApp().resources.getIdentifier(name, "drawable", Utils.getApp().packageName)
}
