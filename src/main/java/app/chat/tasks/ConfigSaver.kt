package app.chat.tasks

import app.network.ApiClient
import app.user.UserCache
import util.DateUtils
import com.star.moki.user.UserConfigManager
import io.common.ext.isNotEmpty
import io.common.ext.logError
import io.common.ext.withIoContext

class ConfigSaver {
    companion object Saver {
        /**
         * Runs on the IO context and returns the freshly authorized token.
         */
        suspend fun save() = withIoContext {
            val token = ApiClient.apiService.authorize(UserConfigManager.getRefreshToken())
            UserConfigManager.saveConfig { val cached = this
                logError("saveConfig r=" + DateUtils.formatTime(cached.refreshTime) + "    " + DateUtils.formatTime(token.refreshTime))
                cached.refreshTime = token.refreshTime
                cached.refreshToken = token.refreshToken
                cached.accessToken = token.accessToken
                // The cached rong token is replaced only when rc is non-empty, so an empty value
                // keeps the old one.
                if (isNotEmpty(token.rc)) {
                    cached.rongToken = token.rc
                }
            }
            token
        }
    }
}
