package call

import com.star.moki.BuildConfig

object CallConstants {
    /**
     * The key the backend knows this app by: its application id. The product-channel request
     * sends it as the market name (the host-app build sends its own market instead).
     */
    fun getAppKey(): String = BuildConfig.APPLICATION_ID
}
