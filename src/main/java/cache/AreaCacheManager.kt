package cache

import com.star.moki.database.AreaDBManager
import com.star.moki.database.bean.AreaCode
import java.util.Locale

/**
 * The dialling-code entry to preselect: that of this device's region, read from the bundled area
 * table. Null when the region is unknown or has no entry (the view then keeps US +1).
 */
object AreaCacheManager {
    fun getCachedAreaCode(): AreaCode? {
        val region = Locale.getDefault().country
        if (region.isNullOrEmpty()) return null
        return try {
            AreaDBManager.getDatabase().areaDao().queryAreaByCode(region.uppercase(Locale.ROOT))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
