/*
 * Turns a network recommendation list into one user loaded through UserRepository, run inside
 * CoroutineLauncher.runSupervised. firstOrNull gives null when the list is empty.
 */
package app.chat.tasks

import app.lifecycle.CoroutineLauncher
import app.network.ApiClient
import com.star.moki.database.UserRepository
import io.common.ext.ExtUtils
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

object SyncState {
    /**
     * Argument for getOnBusyCallRecommend; it rises by one only after a non-empty list, so an
     * empty reply reuses the same value.
     */
    var counter = 1

    suspend fun syncUsers() = CoroutineLauncher.runSupervised {
        val recommendations = flow {
            emit(ApiClient.apiService.getOnBusyCallRecommend(counter))
        }
        flow {
            recommendations.collect { users ->
                if (!ExtUtils.isNotEmptyCollection(users)) {
                    return@collect
                }

                // Only the first user's uid is looked up.
                val item = UserRepository.fetchUser(users.first().uid.toString())
                counter += 1
                emit(item)
            }
        }.firstOrNull()
    }

    suspend fun observeUsers() = CoroutineLauncher.runSupervised {
        val recommendations = flow {
            emit(ApiClient.apiService.getEndCallRecommend())
        }
        flow {
            recommendations.collect { users ->
                if (!ExtUtils.isNotEmptyCollection(users)) {
                    return@collect
                }

                val item = UserRepository.fetchUser(users.first().uid.toString())
                emit(item)
            }
        }.firstOrNull()
    }
}
