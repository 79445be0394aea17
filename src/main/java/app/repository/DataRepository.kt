/*
 * Wraps remote call and transfer requests in suspend functions, each run through
 * CoroutineLauncher.execute. The null-checking functions skip the request when given a null or
 * empty id. findCall and setAutoCall chain a request with a wallet sync or a user lookup through
 * flows and return the first value. renameCall also copies balance fields from its response into
 * the session wallet.
 */
package app.repository

import app.network.callBlendRefuse
import app.network.callBlendAnswer
import app.lifecycle.CoroutineLauncher
import app.network.ApiClient
import app.user.UserSession
import com.star.moki.database.UserRepository
import com.star.moki.database.bean.UserInfo
import com.star.moki.model.CallInfo
import io.common.ext.isNotEmpty
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform

object DataRepository {

    /**
     * Each object carries a fixed integer code.
     */
    sealed class ResultCode(val code: Int) {
        object Failed : ResultCode(1)
        object Ok: ResultCode(2)
        object Conflict : ResultCode(3)
        object NotFound : ResultCode(4)
        object NotAllowed : ResultCode(4)
        object Forbidden : ResultCode(200)
        object Timeout : ResultCode(100010)
        object NotReady: ResultCode(210)
    }

    suspend fun fetchCalls(userId: String) = CoroutineLauncher.execute {
        ApiClient.apiService.callBlendAnswer(userId)
    }

    suspend fun deleteCall(userId: String?) = CoroutineLauncher.execute {
        // With a null or empty id no request is sent and the block yields Unit; the same guard
        // applies in removeCall and clearCalls.
        if (!userId.isNullOrEmpty()) {
            ApiClient.apiService.hangupTransfer(userId)
        }
    }

    suspend fun saveCall(selfUserId: String, composeText:String) = CoroutineLauncher.execute{
        ApiClient.apiService.getTransferHeart(selfUserId, composeText)
    }

    suspend fun removeCall(callId: String?) = CoroutineLauncher.execute {
        if (!callId.isNullOrEmpty()) {
            ApiClient.apiService.joinTransfer(callId)
        }
    }

    suspend fun clearCalls(callId: String?) = CoroutineLauncher.execute {
        if (!callId.isNullOrEmpty()) {
            ApiClient.apiService.callBlendRefuse(callId)
        }
    }

    suspend fun findCall(callId: String) = CoroutineLauncher.execute {
        // Unit is emitted only after videoUpTransfer returns, so the wallet sync always runs after
        // the request.
        flow<Unit> {
            ApiClient.apiService.videoUpTransfer(callId)
            emit(Unit)
        }.transform {
            emit(UserSession.syncWallet())
        }.first()
    }

    suspend fun setAutoCall(selfUserId: String, moreAble:Boolean, txt:String?) = CoroutineLauncher.execute {
        // The wallet is synced before the transfer is created.
        UserSession.syncWallet()
        flow<CallInfo> {
            val transfer = ApiClient.apiService.createTransfer(selfUserId, moreAble, txt)
            emit(transfer)
        }.combine(flow<UserInfo> {
            val user = UserRepository.fetchUser(selfUserId)
            emit(user)
        }) { transfer, user ->
            transfer.caller = UserRepository.toCaller(user)
            transfer.autoCall = UserSession.isNotAnchorStatus3(user.playerType ?: "")
            transfer
        }.transform {
            emit(it)
        }.first()
    }

    suspend fun markCallRead(selfUserId: String) = CoroutineLauncher.execute {
        ApiClient.apiService.hangupMatch(selfUserId)
    }

    suspend fun renameCall(hobbyId: String, composeText: String) = CoroutineLauncher.execute {
        val result = ApiClient.apiService.matchConnected(hobbyId, composeText)
        val wallet = UserSession.fetchWallet()
        // The fetched wallet is updated from the response and stored back into UserSession before
        // the response is returned.
        wallet.apply {
            userCoin = result.balance
            freeMatchTimes = result.freeMatchTimes
        }
        UserSession.wallet = wallet
        result
    }

}
