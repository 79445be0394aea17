/*
 * Fetches the gift list from the API once into a shared snapshot and copies it into a shared
 * working list. It then splits the Normal-type gifts into fixed-size groups wrapped in GiftsType.
 * syncInTransaction drives this through reloadCache, loadChats and refreshChats, and each list
 * locks on itself while it is changed. Two other methods send gift calls to the API without
 * returning the response.
 */
package app.chat.tasks

import app.lifecycle.CoroutineLauncher
import app.model.Gift
import app.model.GiftType
import app.model.GiftsType
import app.network.ApiClient
import io.common.ext.withIoContext

object ChatSyncRepository {
    /**
     * Group size for batchChats: 20 normal gifts give groups of 8, 8 and 4.
     */
    private const val BATCH_SIZE = 8

    /**
     * 缓存从接口拉取的礼物列表，仅在为空时拉取。
     */
    private val chatSnapshot: MutableList<Gift> = mutableListOf()
    private val pendingChats: MutableList<Gift> = mutableListOf()
    /**
     * Cleared and refilled by every loadChats call, which returns this same mutable instance
     * rather than a copy.
     */
    private val chats: MutableList<Gift> = mutableListOf()

    /**
     * 缓存为空时从接口拉取，返回缓存。
     */
    private suspend fun refreshChats(): List<Gift> {
        return withIoContext {
            // The unlocked check skips the network once the snapshot is filled. The second check,
            // made under the lock, stops two concurrent fetches from both appending. If the API
            // returns an empty list, the next call fetches again.
            if (chatSnapshot.isEmpty()) {
                val remoteSourceGifts = ApiClient.apiService.getGiftList()
                synchronized(chatSnapshot) {
                    if (chatSnapshot.isEmpty()) {
                        chatSnapshot.addAll(remoteSourceGifts)
                    }
                }
            }
            // Copying under the lock keeps later changes to the snapshot out of the caller's list.
            return@withIoContext synchronized(chatSnapshot) { chatSnapshot.toList() }
        }
    }

    suspend fun loadChats(): MutableList<Gift> {
        return withIoContext {
            val list = refreshChats()
            synchronized(chats) {
                chats.clear()
                chats.addAll(list)
            }
            return@withIoContext chats
        }
    }

    /**
     * 直接委托给 loadChats。
     */
    private suspend fun reloadCache(): MutableList<Gift> {
        return loadChats()
    }

    /**
     * 在 runInTransaction 中重新加载列表并分批。
     */
    suspend fun syncInTransaction(): List<GiftsType> {
        return CoroutineLauncher.execute {
            val list = reloadCache()
            synchronized(chats) { batchChats(list) }
        }
    }

    /**
     * 筛选出普通类型后，将列表拆分为固定大小的批次。
     */
    private fun batchChats(chats: List<Gift>): List<GiftsType> {
        // Gifts whose type is not GiftType.Normal.value are dropped before grouping.
        val normalChats: List<Gift> = chats.filter { it?.type == GiftType.Normal.value }.toList()
        val totalCount: Int = normalChats.size
        val batchCount: Int = totalCount / BATCH_SIZE
        val results: MutableList<GiftsType> = mutableListOf()
        // The loop runs up to batchCount+1 times to reach a trailing partial group. With 20 gifts,
        // batchCount is 2 and the ranges are 0-8, 8-16 and 16-20. With exactly 16, it stops after
        // 8-16 because end equals totalCount, so no empty group is added. With 0 gifts, a single
        // GiftsType with an empty list is returned.
        for (index in 0..batchCount) {
            val start: Int = index * BATCH_SIZE
            val end: Int = minOf(totalCount, (index + 1) * BATCH_SIZE)
            val chatMessageBatch: List<Gift> =
                normalChats.subList(start, end).toList()
            results.add(GiftsType("1", chatMessageBatch))
            if (end == totalCount || index == batchCount) {
                break
            }
        }
        return results
    }

    /**
     * 通过接口赠送礼物。
     */
    suspend fun updateChat(
        giftId: String,
        giftType: String,
        memberId: Int,
        diamondQty: Int,
        gitDes: String
    ) {
        // Runs the full giveGift call through CoroutineLauncher.execute.
        CoroutineLauncher.execute {
            ApiClient.apiService.giveGift(
                giftId, giftType, memberId, diamondQty, gitDes
            )
        }
    }

    /**
     * 通过接口赠送礼物（简化参数）。
     */
    suspend fun updateChatStatus(giftId: String, giftType: String, memberId: Int) {
        // Same as updateChat, but only the gift id, type and member id are sent.
        CoroutineLauncher.execute {
            ApiClient.apiService.giveGiftSimple(
                giftId, giftType, memberId
            )
        }
    }
}
