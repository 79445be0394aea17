/*
 * Three suspending fetchers, each loading one page of users from the API and turning any exception
 * into an empty list. Because of this, callers can't tell an empty page from a failed request.
 * Only fetchRecords maps its response; the other two return the API list directly.
 */
package app.viewmodel

import app.network.getMatchHistory
import app.network.getLikedList
import app.network.fetchCallRecordsV2
import app.model.SmallUser
import app.network.ApiClient
import com.star.moki.bean.CallRecordsBeanV2
import io.common.base.BaseViewModel

class CallRecordRepository : BaseViewModel() {
    suspend fun fetchRecords(page: Int, size: Int): List<SmallUser> {
        return try {
            val data = ApiClient.apiService.fetchCallRecordsV2(page, size)
            // Converts each CallRecordsBeanV2 into a SmallUser, always passing false as the
            // seventh argument and copying follow into the eighth.
            data.map {
                SmallUser(
                    it.userId,
                    it.name,
                    it.avatar,
                    it.birthday,
                    it.gender,
                    it.country,
                    false,
                    it.follow
                )
            }.toMutableList()
        } catch (e: Exception) {
            // Only this fetcher prints the failure; the other two return an empty list with no
            // trace.
            e.printStackTrace()
            emptyList()
        }
    }


    suspend fun fetchCallRecords(page: Int, size: Int): List<SmallUser> {
        return try {
            ApiClient.apiService.getLikedList(page, size)
        } catch (e: Exception) {
            emptyList()
        }
    }

    suspend fun fetchRecentRecords(page: Int, size: Int): List<SmallUser> {
        return try {
            ApiClient.apiService.getMatchHistory(page, size)
        } catch (e: Exception) {
            emptyList()
        }
    }

}
