/*
 * Each wrapper passes its arguments through unchanged and in the same order, so its defaults are
 * the only values it adds; the result, and any exception, is the ApiService call's own.
 */
package app.network

import app.model.BaseResponse
import app.model.ChargeMode
import app.model.Club
import app.model.GooglePayOrder
import app.model.GooglePayResultInfo
import app.model.PayLocoOrder
import app.model.SmallUser
import com.star.moki.bean.CallRecordsBeanV2
import com.star.moki.bean.UserSourceListBean
import com.star.moki.database.bean.UserInfo
import com.star.moki.user.User
import model.QuickMessages
import model.TransferOperateResult

/*
 * The ApiService calls under the names, and with the default arguments, that their Kotlin callers use:
 * those of ApiService's $default helpers (getUserData, googlePay, ...). Each forwards to the Retrofit
 * method the helper names.
 */

suspend fun ApiService.callBlendAnswer(channelId: String?, type: Int = 1): TransferOperateResult =
    operateCallTransfer(channelId, type)

/**
 * Goes to operateTransfer, not the operateCallTransfer the answer wrapper uses, with type 0 unless
 * given.
 */
suspend fun ApiService.callBlendRefuse(channelId: String?, type: Int = 0): TransferOperateResult =
    operateTransfer(channelId, type)

suspend fun ApiService.createGoogleOrder(productCode: String?, storeId: String?, source: Int = 0): GooglePayOrder =
    checkGooglePay(productCode, storeId, source)

/**
 * Same name as the ApiService method: Kotlin picks a member over an extension, so this body
 * reaches the member, and so do callers passing every argument. payType follows a defaulted
 * parameter, so leaving source out requires naming payType and payMethod.
 */
suspend fun ApiService.createPayLocoOrder(productCode: String?, frontCallback: String?, source: Int = 0, payType: Int, payMethod: String?): PayLocoOrder =
    createPayLocoOrder(productCode, frontCallback, source, payType, payMethod)

suspend fun ApiService.fetchCallRecordsV2(pageNo: Int, pageSize: Int, followStatus: Int = 1): List<CallRecordsBeanV2> =
    getCallRecordsV2(pageNo, pageSize, followStatus)

/**
 * The defaults ask for the first page of 20 entries.
 */
suspend fun ApiService.fetchUserResourceList(type: String?, userId: String?, pageNo: Int = 1, pageSize: Int = 20): List<UserSourceListBean> =
    getResourceListAll(type, userId, pageNo, pageSize)

/**
 * Also shares the member's name, so this wrapper is only the route when source or needTwoWay is
 * left out.
 */
suspend fun ApiService.followOrCancel(userId: String?, type: Int, source: Int = 0, needTwoWay: Int = 1): BaseResponse =
    followOrCancel(userId, type, source, needTwoWay)

suspend fun ApiService.getGlobalChannelProduct(authorization: String?, xAppKey: String?, currencyCode: String?, productId: String?, productAmount: Double): ChargeMode =
    getGlobalChannelProduct(authorization, xAppKey, currencyCode, productId, productAmount)

suspend fun ApiService.getUserRecommend(num: Int = 3): List<SmallUser> =
    getNewSayHiRecommend(num)

/**
 * userId defaults to null and is passed on as is.
 */
suspend fun ApiService.getLikedList(pageNo: Int, pageSize: Int, userId: String? = null, type: Int = 1, followStatus: Int = 1): List<SmallUser> =
    getLikedUsers(pageNo, pageSize, userId, type, followStatus)

suspend fun ApiService.getMatchHistory(pageNo: Int, pageSize: Int, followStatus: Int = 1): List<SmallUser> =
    getMatchRecord(pageNo, pageSize, followStatus)

suspend fun ApiService.getRecommendClubsPage(type: Int, pageNo: Int, pageSize: Int, needHiStatus: Int = 1, needFollowStatus: Int = 1): List<Club> =
    getRecommendClubsPage(type, pageNo, pageSize, needHiStatus, needFollowStatus)

/**
 * Needs a target id, which has no default; a call without one resolves to the overload below,
 * which returns User rather than UserInfo.
 */
suspend fun ApiService.getUserData(targetUserId: String?, needFriendStatus: Int = 1, needAppreciateStatus: Int = 1, needFollowInfo: Int = 1, needBg: Int = 1, source: Int = 0, needUnlockStatus: Int = 1, needLikeInfo: Int = 1, needSupportFreeCall: Int = 1): UserInfo =
    getUserInfoDetailByUserId(targetUserId, needFriendStatus, needAppreciateStatus, needFollowInfo, needBg, source, needUnlockStatus, needLikeInfo, needSupportFreeCall)

suspend fun ApiService.getUserData(needBg: Int = 1, needFollowInfo: Int = 1, needLikeInfo: Int = 1): User =
    getUserInfoDetail(needBg, needFollowInfo, needLikeInfo)

/**
 * orderNo comes after defaulted parameters, so a call leaving any default out must name orderNo.
 */
suspend fun ApiService.googlePay(signedData: String?, signature: String?, needTotalOrder: Int = 1, source: Int = 0, orderNo: String?): GooglePayResultInfo =
    payWithGoogle(signedData, signature, needTotalOrder, source, orderNo)

/**
 * from defaults to the text "0", not a number.
 */
suspend fun ApiService.opinionFeedback(content: String?, screenshot: String?, contact: String?, from: String? = "0"): BaseResponse =
    addFeedback(content, screenshot, contact, from)

/**
 * Only renames getAllImQuickMsg.
 */
suspend fun ApiService.fetchQuickMessages(): QuickMessages =
    getAllImQuickMsg()
