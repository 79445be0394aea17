/*
 * Looks up country names and flag drawables by locale code. Names come from an LRU cache of up to
 * 300 area records. The cache is filled lazily by a database query on a miss, or in bulk when
 * loadAreas runs on the app coroutine scope. Flags are found by building a drawable resource name
 * from the lowercased code.
 */
package app.time

import android.graphics.drawable.Drawable
import android.util.LruCache
import com.star.moki.database.AreaDBManager
import com.star.moki.database.bean.AreaCode
import io.common.ext.CoroutineUtils
import io.common.ext.ExtUtils
import java.util.Locale
import util.ResourceHelper

/**
 * In-memory area cache with LRU eviction.
 * Provides country name and flag drawable lookups by locale code.
 */
object AreaCache {
  private val cache = LruCache<String, AreaCode>(300)

  @JvmStatic
  fun getCountryName(locale: String?): String {
    locale ?: return ""

    // On a miss, the code is uppercased for the query. The record is cached under its own locale
    // field, or under "BL" when that field is empty, and its name is returned straight from the
    // run block.
    val area = cache[locale] ?: run {
      val dao = AreaDBManager.getDatabase().areaDao()
      // A record that isn't found makes the whole function return an empty string.
      val newAreaCode = dao.queryAreaByCode(locale.uppercase(Locale.getDefault())) ?: return ""

      if (ExtUtils.isNotEmpty(newAreaCode.locale)) {
        cache.put(newAreaCode.locale, newAreaCode)
      } else {
        cache.put("BL", newAreaCode)
      }
      return newAreaCode.en ?: ""
    }

    return area.en ?: ""
  }

  @JvmStatic
  fun getFlagDrawable(locale: String?): Drawable? {
    locale ?: return null

    return try {
      ResourceHelper.getDrawable(getFlagResId(locale))?.apply {
        // Sets the bounds to the drawable's intrinsic size so it has a drawing area before it is
        // used.
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
      }
    } catch (e: Exception) {
      null
    }
  }

  @JvmStatic
  fun getFlagResId(locale: String?): Int {
    return try {
      locale ?: return 0
      // For example, "US" becomes "flag_us". Lookup errors print the stack trace and yield 0.
      val resName = "flag_" + locale.lowercase(Locale.ROOT)
      ResourceHelper.getDrawableIdByName(resName)
    } catch (e: Exception) {
      e.printStackTrace()
      0
    }
  }

  fun loadAreas() {
    CoroutineUtils.launchSafe(
      CoroutineUtils.appScope
    ) {
      val areas = AreaDBManager.getDatabase().areaDao().getArea()

      if (areas != null) {
        for (area in areas) {
          // All records with a null locale share the "BL" key, so only the last one stays cached.
          val locale = area.locale ?: "BL"
          cache.put(locale, area)
        }
      }
    }
  }
}
