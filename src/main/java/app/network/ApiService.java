/*
 * Declares the Retrofit description of the app's HTTP backend: accounts and login, user profiles,
 * likes and follows, blocking, calls and call transfers, random matching, gifts, wallet and
 * payments, uploaded resources, translation and messaging. Each abstract method has the shape of a
 * Kotlin suspend function. A Continuation comes last, the method returns Object, and the decoded
 * body of the declared type reaches the caller through that continuation. GET methods send their
 * arguments as @Query parameters, and @FormUrlEncoded POST methods send @Field values as a form
 * body. Paths are relative, so Retrofit resolves them against the base URL of the instance that
 * creates this interface. The static $default helpers take a bit mask, replace the arguments whose
 * bits are set with fixed default values, and then call one abstract method.
 */
package app.network;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.star.moki.bean.CallRecordsBeanV2;
import com.star.moki.bean.CoinsRecord;
import com.star.moki.bean.UserInfoGiftBeanItem;
import com.star.moki.bean.UserSourceListBean;
import com.star.moki.database.bean.UserInfo;
import com.star.moki.model.CallInfo;
import com.star.moki.user.User;

import app.model.AppConfig;
import app.model.BaseResponse;
import app.model.BlackListWrapper;
import app.model.CallHeart;
import app.model.ChargeMode;
import app.model.ChatMessageCount;
import app.model.CheckInData;
import app.model.Club;
import app.model.FollowBean;
import app.model.FriendApply;
import app.model.Gift;
import app.model.GooglePayOrder;
import app.model.GooglePayResultInfo;
import app.model.ImMessage;
import app.model.LoginSuccess;
import app.model.MatchIndex;
import app.model.MatchResult;
import app.model.PayLocoOrder;
import app.model.ProductItem;
import model.QuickMessages;
import app.model.RefreshToken;
import app.model.SmallUser;
import app.model.Translate;
import model.TransferOperateResult;
import app.model.UploadTokenV2;
import app.model.UserOnlineStatus;
import app.model.UserWalletBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Only the abstract methods become HTTP calls on the proxy that Retrofit creates. The static
 * helpers are invoked on the interface itself and never build a request on their own. Some paths
 * are declared twice with different result types, such as user/info-detail, block-list/remove,
 * report/add, gift/give, transfer/operate and auth/login, so a caller picks the decoded shape by
 * choosing the method.
 */
public interface ApiService {

    /**
     * Each int flag is sent as its own query parameter next to userId, and the server decides
     * which optional parts of the profile to include. This method shares its path with
     * getUserInfoDetail, but it adds the userId and more flags, and it decodes the response into
     * UserInfo rather than User.
     */
    @GET("app/s-user/user/info-detail")
    Object getUserInfoDetailByUserId(@Query("userId") String targetUserId,
                                     @Query("needFriendStatus") int needFriendStatus,
                                     @Query("needAppreciateStatus") int needAppreciateStatus,
                                     @Query("needFollowInfo") int needFollowInfo,
                                     @Query("needBg") int needBg,
                                     @Query("source") int source,
                                     @Query("needUnlockStatus") int needUnlockStatus,
                                     @Query("needLikeInfo") int needLikeInfo,
                                     @Query("needSupportFreeCall") int needSupportFreeCall,
                                     Continuation<? super UserInfo> continuation);

    /** Fills in the default arguments of {@link #getUserInfoDetailByUserId}. */
    static Object getUserData$default(ApiService apiService, String targetUserId, int needFriendStatus, int needAppreciateStatus, int needFollowInfo, int needBg, int source, int needUnlockStatus, int needLikeInfo, int needSupportFreeCall, Continuation continuation, int defaults, Object superCall) {
        // A non-null superCall is rejected before any default is applied, so no request is made.
        // Callers of this helper must pass null.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserData");
        }
        // Bit value 2^i stands for the i-th argument after apiService, counting from zero.
        // targetUserId holds bit 1 and has no default, so that bit is ignored. For example,
        // defaults = 6 (2 | 4) sets needFriendStatus and needAppreciateStatus to 1 and keeps every
        // other argument as passed.
        if ((defaults & 2) != 0) {
            needFriendStatus = 1;
        }
        if ((defaults & 4) != 0) {
            needAppreciateStatus = 1;
        }
        if ((defaults & 8) != 0) {
            needFollowInfo = 1;
        }
        if ((defaults & 16) != 0) {
            needBg = 1;
        }
        // source is the only flag in this helper whose default is 0 rather than 1.
        if ((defaults & 32) != 0) {
            source = 0;
        }
        if ((defaults & 64) != 0) {
            needUnlockStatus = 1;
        }
        if ((defaults & 128) != 0) {
            needLikeInfo = 1;
        }
        // With every defaultable bit set, defaults = 510 (2+4+8+16+32+64+128+256). The request
        // then carries 1 for every flag except source, which is 0, and only targetUserId and the
        // continuation come from the caller.
        if ((defaults & 256) != 0) {
            needSupportFreeCall = 1;
        }
        // Delegating to the abstract method routes the call through the Retrofit proxy. Whatever
        // that returns, a suspension marker or the finished result, is passed back unchanged.
        return apiService.getUserInfoDetailByUserId(targetUserId, needFriendStatus, needAppreciateStatus, needFollowInfo, needBg, source, needUnlockStatus, needLikeInfo, needSupportFreeCall, continuation);
    }


    /**
     * Sends no userId, only the three flags, and decodes into User.
     */
    @GET("app/s-user/user/info-detail")
    Object getUserInfoDetail(@Query("needBg") int needBg,
                             @Query("needFollowInfo") int needFollowInfo,
                             @Query("needLikeInfo") int needLikeInfo,
                             Continuation<? super User> continuation);


    /** Fills in the default arguments of {@link #getUserInfoDetail}. */
    static Object getUserData$default(ApiService apiService, int needBg, int needFollowInfo, int needLikeInfo, Continuation<? super User> continuation, int defaults, Object superCall) {
        // This overload of getUserData$default differs from the earlier one only in its parameter
        // list. It checks superCall in the same way before touching any argument.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserData");
        }
        // needBg is the first argument here, so it takes bit 1, unlike in the other overload. For
        // example, defaults = 7 sets all three flags to 1, and defaults = 1 replaces only needBg.
        if ((defaults & 1) != 0) {
            needBg = 1;
        }
        if ((defaults & 2) != 0) {
            needFollowInfo = 1;
        }
        if ((defaults & 4) != 0) {
            needLikeInfo = 1;
        }
        // The continuation is forwarded as given, so the decoded User resumes the caller's
        // coroutine.
        return apiService.getUserInfoDetail(needBg, needFollowInfo, needLikeInfo, continuation);
    }

    /** Fills in the default arguments of {@link #getRecommendClubsPage}. */
    static Object getRecommendClubsPage$default(ApiService apiService, int type, int pageNo, int pageSize, int needHiStatus, int needFollowStatus, Continuation continuation, int defaults, Object superCall) {
        // A non-null superCall fails at once, so no page is requested.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRecommendClubsPage");
        }
        // type, pageNo and pageSize hold bits 1, 2 and 4, and they have no defaults, so the caller
        // must always supply them. For example, defaults = 24 sets both needHiStatus and
        // needFollowStatus to 1.
        if ((defaults & 8) != 0) {
            needHiStatus = 1;
        }
        if ((defaults & 16) != 0) {
            needFollowStatus = 1;
        }
        // Calls getRecommendClubsPage, which is declared later in the interface. Its flags go out
        // as query parameters of recommend-user/page-v3.
        return apiService.getRecommendClubsPage(type, pageNo, pageSize, needHiStatus, needFollowStatus, continuation);
    }

    /** Retrieves the current application configuration from the server. */
    @GET("app/s-basic/project/app")
    Object getAppProject(Continuation<? super AppConfig> continuation);

    /** Retrieves a page of blocked users. */
    @GET("app/s-user/block-list/page")
    Object getBlockListPage(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, Continuation<? super BlackListWrapper> continuation);

    /** Retrieves the list of free gifts. */
    @GET("app/s-call/gift/free")
    Object getFreeGiftList(Continuation<? super List<Gift>> continuation);

    /** User authentication and login. */
    @FormUrlEncoded
    @POST("app/s-user/auth/login")
    Object login(@Field("account") String account,
                 @Field("type") String type,
                 @Field("avatar") String avatar,
                 @Field("name") String name,
                 Continuation<? super LoginSuccess> continuation);

    /** Login with an account and its password; a phone account is "areaCode+number" (type "tel"). */
    @FormUrlEncoded
    @POST("app/s-user/auth/login")
    Object loginWithPassword(@Field("account") String account,
                             @Field("type") String type,
                             @Field("password") String password,
                             @Field("areaCode") String areaCode,
                             @Field("locale") String locale,
                             Continuation<? super LoginSuccess> continuation);

    /** Sends a verification code by SMS to a phone account ("areaCode+number"); type is "register" or "forget". */
    @FormUrlEncoded
    @POST("app/s-basic/sms/send")
    Object sendSmsCode(@Field("account") String account,
                       @Field("type") String type,
                       Continuation<? super BaseResponse> continuation);

    /** Sets a phone account's password with the SMS code: registers the account ("register") or resets it ("forget"), and signs in. */
    @FormUrlEncoded
    @POST("app/s-user/auth/password-by-code")
    Object setPasswordByCode(@Field("account") String account,
                             @Field("code") String code,
                             @Field("password") String password,
                             @Field("type") String type,
                             @Field("areaCode") String areaCode,
                             @Field("locale") String locale,
                             Continuation<? super LoginSuccess> continuation);

    /** Changes the signed-in user's password, given the current one. */
    @FormUrlEncoded
    @POST("app/s-user/auth/change-password")
    Object changePassword(@Field("oldPassword") String oldPassword,
                          @Field("newPassword") String newPassword,
                          Continuation<? super BaseResponse> continuation);

    /** Submits the url of an uploaded selfie for identity authentication. */
    @FormUrlEncoded
    @POST("app/s-user/user/authentication")
    Object submitAuthentication(@Field("url") String url,
                                Continuation<? super BaseResponse> continuation);

    /** Quick login with minimal information. */
    @FormUrlEncoded
    @POST("app/s-user/auth/quick-login")
    Object quickLogin(@Field("account") String account,
                      @Field("name") String name,
                      @Field("birthday") String birthday,
                      @Field("avatar") String avatar,
                      @Field("gender") String gender,
                      Continuation<? super LoginSuccess> continuation);

    /** User logout. */
    @POST("app/s-user/auth/logout")
    Object logout(Continuation<Object> continuation);

    /** Closes the user account. */
    @POST("app/s-user/auth/close")
    Object closeAccount(Continuation<? super BaseResponse> continuation);

    /** Updates user information. */
    @FormUrlEncoded
    @POST("app/s-user/user/update")
    Object updateUser(@FieldMap Map<String, String> args,
                      Continuation<? super User> continuation);

    /** Submits user feedback. */
    @FormUrlEncoded
    @POST("app/s-basic/feedback/add")
    Object addFeedback(@Field("content") String content,
                       @Field("screenshot") String screenshot,
                       @Field("contact") String contact,
                       @Field("from") String from,
                       Continuation<? super BaseResponse> continuation);

    /** Fills in the default arguments of {@link #addFeedback}. */
    static Object opinionFeedback$default(ApiService apiService, String content, String screenshot, String contact, String from, Continuation continuation, int defaults, Object superCall) {
        // A non-null superCall throws before the feedback form is built.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: opinionFeedback");
        }
        // from is the fourth argument, so it holds bit 8. Its default is the string "0", because
        // the field is a String, so the form carries from=0. content, screenshot and contact (bits
        // 1, 2 and 4) get no defaults.
        if ((defaults & 8) != 0) {
            from = "0";
        }
        // A form-encoded POST to feedback/add, with the result decoded as BaseResponse.
        return apiService.addFeedback(content, screenshot, contact, from, continuation);
    }

    /** Retrieves user's likes. */
    @GET("app/s-user/like/list")
    Object getLikedUsers(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("userId") String userId, @Query("type") int type, @Query("needFollowStatus") int followStatus, Continuation<? super List<SmallUser>> continuation);

    /** Fills in the default arguments of {@link #getLikedUsers}. */
    static Object getLikedList$default(ApiService apiService, int pageNo, int pageSize, String userId, int type, int followStatus, Continuation continuation, int defaults, Object superCall) {
        // A non-null superCall throws before any default is applied.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLikedList");
        }
        // userId holds bit 4 and defaults to null. Retrofit leaves a @Query parameter out of the
        // URL when its value is null, so this default sends no userId at all.
        if ((defaults & 4) != 0) {
            userId = null;
        }
        // type holds bit 8 and defaults to 1.
        if ((defaults & 8) != 0) {
            type = 1;
        }
        // followStatus holds bit 16 and is sent as needFollowStatus. For example, defaults = 28
        // sends no userId, type=1 and needFollowStatus=1, with pageNo and pageSize taken from the
        // caller.
        if ((defaults & 16) != 0) {
            followStatus = 1;
        }
        return apiService.getLikedUsers(pageNo, pageSize, userId, type, followStatus, continuation);
    }

    /** Retrieves the online status of all users. */
    @GET("app/s-user/user/get-all-online-status")
    Object getAllOnlineStatus(Continuation<? super List<UserOnlineStatus>> continuation);

    /** Operates on user likes (like/unlike). */
    @FormUrlEncoded
    @POST("app/s-user/like/operate")
    Object operateLike(@Field("userId") String userId, @Field("type") int type, Continuation<? super BaseResponse> continuation);

    /** Retrieves a page of call records. */
    @GET("app/s-call/call/record")
    Object getCallRecordsV2(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("needFollowStatus") int followStatus, Continuation<? super List<CallRecordsBeanV2>> continuation);

    /** Fills in the default arguments of {@link #getCallRecordsV2}. */
    static Object fetchCallRecordsV2$default(ApiService apiService, int pageNo, int pageSize, int followStatus, Continuation continuation, int defaults, Object superCall) {
        // A non-null superCall throws, so no call-record page is requested.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchCallRecordsV2");
        }
        // followStatus is the third argument, so it holds bit 4, and it defaults to 1. pageNo and
        // pageSize (bits 1 and 2) have no defaults.
        if ((defaults & 4) != 0) {
            followStatus = 1;
        }
        // The request goes to call/record, and the result is decoded as a list of
        // CallRecordsBeanV2.
        return apiService.getCallRecordsV2(pageNo, pageSize, followStatus, continuation);
    }

    /** Initiates a new call transfer request. */
    @FormUrlEncoded
    @POST("app/s-call/transfer/create")
    Object createTransfer(@Field("userId") String userId, @Field("freeCall") boolean freeCall, @Field("from") String from, Continuation<? super CallInfo> continuation);

    /** Sends the video-up request for a call. */
    @FormUrlEncoded
    @POST("app/s-call/transfer/videoUp")
    Object videoUpTransfer(@Field("userId") String userId, Continuation<? super Unit> continuation);

    /** Ends a call transfer. */
    @FormUrlEncoded
    @POST("app/s-call/transfer/hangup")
    Object hangupTransfer(@Field("channelId") String channelId, Continuation<? super Unit> continuation);

    /** Joins a call transfer channel. */
    @FormUrlEncoded
    @POST("app/s-call/transfer/joined")
    Object joinTransfer(@Field("channelId") String channelId, Continuation<? super Unit> continuation);

    /** Gets heartbeat for the call channel. */
    @GET("app/s-call/transfer/heart")
    Object getTransferHeart(@Query("channelId") String channelId, @Query("token") String token, Continuation<? super CallHeart> continuation);

    /** Operates on call transfer (accept/reject). */
    @FormUrlEncoded
    @POST("app/s-call/transfer/operate")
    Object operateTransfer(@Field("channelId") String channelId, @Field("operate") int type, Continuation<? super TransferOperateResult> continuation);

    /** Fills in the default arguments of {@link #operateTransfer}. */
    static Object callBlendRefuse$default(ApiService apiService, String channelId, int type, Continuation continuation, int defaults, Object superCall) {
        // A non-null superCall throws before the operate value is chosen.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callBlendRefuse");
        }
        // type is the second argument, so it holds bit 2. Its default here is 0, which differs
        // from callBlendAnswer$default, where it is 1. Both helpers post to the same
        // transfer/operate path, so the default alone sets the operate value that is sent.
        if ((defaults & 2) != 0) {
            type = 0;
        }
        // Delegates to operateTransfer. With defaults = 2, the form carries channelId and
        // operate=0.
        return apiService.operateTransfer(channelId, type, continuation);
    }

    /** Operates on call transfer (accept/reject). */
    @FormUrlEncoded
    @POST("app/s-call/transfer/operate")
    Object operateCallTransfer(@Field("channelId") String channelId, @Field("operate") int type, Continuation<? super TransferOperateResult> continuation);

    /** Fills in the default arguments of {@link #operateCallTransfer}. */
    static Object callBlendAnswer$default(ApiService apiService, String channelId, int type, Continuation continuation, int defaults, Object superCall) {
        // A non-null superCall throws before the operate value is chosen.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callBlendAnswer");
        }
        // The same bit 2 as in callBlendRefuse$default, but it defaults to 1. For example,
        // callBlendAnswer$default(api, "ch", 9, cont, 2, null) ignores the 9 and sends operate=1.
        if ((defaults & 2) != 0) {
            type = 1;
        }
        // Delegates to operateCallTransfer, which differs from operateTransfer only in its method
        // name, so both decode into TransferOperateResult.
        return apiService.operateCallTransfer(channelId, type, continuation);
    }

    /** Starts random matching. */
    @FormUrlEncoded
    @POST("app/s-call/match/search")
    Object searchMatch(@Field("lastUserId") Integer lastUserId, Continuation<? super MatchResult> continuation);

    /** Confirms match connection. */
    @FormUrlEncoded
    @POST("app/s-call/match/connected")
    Object matchConnected(@Field("channelId") String channelId, @Field("userId") String userId, Continuation<? super MatchResult> continuation);

    /** Cancels the matching process. */
    @POST("app/s-call/match/quit")
    Object quitMatch(Continuation<? super BaseResponse> continuation);

    /** Ends current match session. */
    @FormUrlEncoded
    @POST("app/s-call/match/hangup")
    Object hangupMatch(@Field("channelId") String channelId, Continuation<? super Unit> continuation);

    /** Retrieves match history. */
    @GET("app/s-call/match/record")
    Object getMatchRecord(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("needFollowStatus") int followStatus, Continuation<? super List<SmallUser>> continuation);

    /** Fills in the default arguments of {@link #getMatchRecord}. */
    static Object getMatchHistory$default(ApiService apiService, int pageNo, int pageSize, int followStatus, Continuation continuation, int defaults, Object superCall) {
        // A non-null superCall throws, so no match record page is fetched.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMatchHistory");
        }
        // followStatus holds bit 4 and defaults to 1. It is sent as the needFollowStatus query.
        if ((defaults & 4) != 0) {
            followStatus = 1;
        }
        // The result is decoded as a list of SmallUser from match/record.
        return apiService.getMatchRecord(pageNo, pageSize, followStatus, continuation);
    }

    /** Retrieves recommended users when previous call ends. */
    @GET("app/s-user/recommend-user/end-call-recommend")
    Object getEndCallRecommend(Continuation<? super List<SmallUser>> continuation);

    /** Retrieves recommended users when a call is busy. */
    @GET("app/s-user/recommend-user/on-busy-call-recommend")
    Object getOnBusyCallRecommend(@Query("offset") int offset, Continuation<? super List<SmallUser>> continuation);

    /** Reports install attribution data. */
    @FormUrlEncoded
    @POST("app/s-user/attribute/report")
    Object reportAttribution(@Field("adid") String adid,
                             @Field("trackerToken") String trackerToken,
                             @Field("trackerName") String trackerName,
                             @Field("network") String network,
                             @Field("creative") String creative,
                             @Field("clickLabel") String clickLabel,
                             @Field("fbInstallReferrer") String fbInstallReferrer,
                             @Field("gpsAdid") String gpsAdid,
                             Continuation<? super BaseResponse> continuation);

    /** Adds a user to the block list. */
    @FormUrlEncoded
    @POST("app/s-user/block-list/add")
    Object addToBlockList(@Field("userId") String userId, Continuation<? super BaseResponse> continuation);

    /** Removes a user from the block list. */
    @FormUrlEncoded
    @POST("app/s-user/block-list/remove")
    Object removeBlockedUser(@Field("userId") String targetUserId, Continuation<? super Unit> continuation);

    /** Removes a user from the block list. */
    @FormUrlEncoded
    @POST("app/s-user/block-list/remove")
    Object unblockUser(@Field("userId") String userId, Continuation<? super BaseResponse> continuation);

    /** Retrieves user source list with type filtering. */
    @GET("app/s-user/resource/list-all")
    Object getResourceListAll(
            @Query("type") String type,
            @Query("userId") String userId,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            Continuation<? super List<UserSourceListBean>> continuation);

    /** Fills in the default arguments of {@link #getResourceListAll}. */
    static Object fetchUserResourceList$default(ApiService apiService, String type, String userId, int pageNo, int pageSize, Continuation continuation, int defaults, Object superCall) {
        // A non-null superCall throws before any paging default is set.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchUserResourceList");
        }
        // type and userId hold bits 1 and 2 and have no defaults. pageNo holds bit 4 and defaults
        // to the first page, 1.
        if ((defaults & 4) != 0) {
            pageNo = 1;
        }
        // pageSize holds bit 8 and defaults to 20. For example, defaults = 12 fetches page 1 with
        // 20 items for the given type and userId.
        if ((defaults & 8) != 0) {
            pageSize = 20;
        }
        // All four values are sent as query parameters of resource/list-all.
        return apiService.getResourceListAll(type, userId, pageNo, pageSize, continuation);
    }

    /** Adds user resources. */
    @FormUrlEncoded
    @POST("app/s-user/resource/batch-add")
    Object addResources(
            @Field("resourceList") String resourceList,
            Continuation<? super BaseResponse> continuation);

    /** Retrieves the wallet total balance. */
    @GET("app/s-order/user-wallet/total")
    Object getWalletTotal(Continuation<? super UserWalletBean> continuation);

    /** Retrieves the list of available products to purchase. */
    @GET("app/s-order/product-v2/list")
    Object getProductList(
            @Query("countryCode") String countryCode,
            Continuation<? super List<ProductItem>> continuation);

    /** Creates a third-party payment order. */
    @FormUrlEncoded
    @POST("app/s-order/order-v2/third-pay-with-method")
    Object createPayLocoOrder(@Field("productCode") String productCode,
                              @Field("frontCallback") String frontCallback,
                              @Field("source") int source,
                              @Field("payType") int payType,
                              @Field("payMethod") String payMethod,
                              Continuation<? super PayLocoOrder> continuation);

    /** Fills in the default arguments of {@link #createPayLocoOrder}. */
    static Object createPayLocoOrder$default(ApiService apiService, String productCode, String frontCallback, int source, int payType, String payMethod, Continuation continuation, int defaults, Object superCall) {
        // A non-null superCall throws, so no order is created.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createPayLocoOrder");
        }
        // source is the third argument, so it holds bit 4, and it defaults to 0. productCode,
        // frontCallback, payType and payMethod (bits 1, 2, 8 and 16) must be supplied.
        if ((defaults & 4) != 0) {
            source = 0;
        }
        // Posts the form to order-v2/third-pay-with-method and decodes the result as PayLocoOrder.
        return apiService.createPayLocoOrder(productCode, frontCallback, source, payType, payMethod, continuation);
    }

    /** Creates a Google Play order. */
    @FormUrlEncoded
    @POST("app/s-order/order-v2/google-pay-check")
    Object checkGooglePay(@Field("productCode") String productCode, @Field("storeId") String storeId, @Field("source") int source, Continuation<? super GooglePayOrder> continuation);

    /** Fills in the default arguments of {@link #checkGooglePay}. */
    static Object createGoogleOrder$default(ApiService apiService, String productCode, String storeId, int source, Continuation continuation, int defaults, Object superCall) {
        // A non-null superCall throws before the order check.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createGoogleOrder");
        }
        // source holds bit 4 and defaults to 0. productCode and storeId have no defaults.
        if ((defaults & 4) != 0) {
            source = 0;
        }
        // Posts to order-v2/google-pay-check and decodes the result as GooglePayOrder.
        return apiService.checkGooglePay(productCode, storeId, source, continuation);
    }

    /** Verifies a Google Play purchase with its signature. */
    @FormUrlEncoded
    @POST("app/s-order/order-v2/google-pay")
    Object payWithGoogle(@Field("signedData") String signedData, @Field("signature") String signature, @Field("needTotalOrder") int needTotalOrder, @Field("source") int source, @Field("orderNo") String orderNo, Continuation<? super GooglePayResultInfo> continuation);

    /** Fills in the default arguments of {@link #payWithGoogle}. */
    static Object googlePay$default(ApiService apiService, String signedData, String signature, int needTotalOrder, int source, String orderNo, Continuation continuation, int defaults, Object superCall) {
        // A non-null superCall throws before the purchase data is sent.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: googlePay");
        }
        // needTotalOrder is the third argument, so it holds bit 4, and it defaults to 1.
        // signedData and signature (bits 1 and 2) have no defaults.
        if ((defaults & 4) != 0) {
            needTotalOrder = 1;
        }
        // source holds bit 8 and defaults to 0. orderNo holds bit 16 and has no default. For
        // example, defaults = 12 sends needTotalOrder=1 and source=0 along with the caller's
        // signedData, signature and orderNo.
        if ((defaults & 8) != 0) {
            source = 0;
        }
        // The result is decoded as GooglePayResultInfo from order-v2/google-pay.
        return apiService.payWithGoogle(signedData, signature, needTotalOrder, source, orderNo, continuation);
    }

    /** Fetches the payment channels for a product. */
    @FormUrlEncoded
    @POST("app/s-order/product/global/channel")
    Object getGlobalChannelProduct(@Field("countryCode") String countryCode, @Field("marketName") String marketName, @Field("currencyType") String currencyType, @Field("productCode") String productCode, @Field("productPrice") double price, Continuation<? super ChargeMode> continuation);

    /** Retrieves coin transaction history. */
    @GET("app/s-order/coin/page")
    Object getCoinsRecordPage(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, Continuation<? super ArrayList<CoinsRecord>> continuation);

    /** Retrieves VIP sign-in status and history. */
    @GET("app/s-order/sign-in/vip-sign-in-record-v2")
    Object getSignInRecord(Continuation<? super CheckInData> continuation);

    /** Performs VIP sign-in. */
    @POST("app/s-order/sign-in/vip-sign-in-v2")
    Object signInVip(Continuation<? super BaseResponse> continuation);

    /** Retrieves free chat quota and balance. */
    @GET("app/s-call/chat/free/balance")
    Object getFreeChatBalance(Continuation<? super ChatMessageCount> continuation);

    /** Requests the message strategy for a user and scene. */
    @FormUrlEncoded
    @POST("app/s-basic/msg/strategyV2")
    Object getMsgStrategy(@Field("userId") String userId, @Field("scene") int scene, Continuation<? super Unit> continuation);

    /** Sends a heartbeat. */
    @POST("app/s-basic/heart")
    Object sendHeart(@Body RequestBody body, Continuation<? super BaseResponse> continuation);

    /** Retrieves the gift counts of a user. */
    @GET("app/s-call/gift/count")
    Object getGiftCount(@Query("userId") long userId, Continuation<? super List<UserInfoGiftBeanItem>> continuation);

    /** Sends a gift to another user. */
    @FormUrlEncoded
    @POST("app/s-call/gift/give")
    Object giveGift(@Field("userId") String userId,
                    @Field("giftId") String giftId,
                    @Field("type") int type,
                    @Field("price") int price,
                    @Field("channelId") String channelId,
                    Continuation<? super Unit> continuation);

    /** Sends a gift to another user without price or channel. */
    @FormUrlEncoded
    @POST("app/s-call/gift/give")
    Object giveGiftSimple(
            @Field("userId") String userId,
            @Field("giftId") String giftId,
            @Field("type") int type,
            Continuation<? super Unit> continuation);

    /** Fetches the list of available gifts. */
    @GET("app/s-call/gift/list")
    Object getGiftList(Continuation<? super List<Gift>> continuation);

    /** Sends a "say hi" message to users. */
    @FormUrlEncoded
    @POST("app/s-basic/msg/sayhi")
    Object sayHi(
            @Field("userIds") String userIds,
            Continuation<? super BaseResponse> continuation);

    /** Adds a report. */
    @FormUrlEncoded
    @POST("app/s-basic/report/add")
    Object submitReport(@Field("userId") String userId,
                        @Field("classify") String classify,
                        @Field("content") String content,
                        @Field("screenshot") String screenshot,
                        @Field("type") String type,
                        Continuation<? super BaseResponse> continuation);
    /** Adds a report. */
    @FormUrlEncoded
    @POST("app/s-basic/report/add")
    Object addReport(
            @Field("userId") String userId,
            @Field("classify") String classify,
            @Field("content") String content,
            @Field("screenshot") String screenshot,
            @Field("type") String type,
            Continuation<? super Unit> continuation);

    /** Refreshes authentication token. */
    @FormUrlEncoded
    @POST("app/s-user/auth/authorization")
    Object authorize(@Field("refreshToken") String refreshToken, Continuation<? super RefreshToken> continuation);

    /** Retrieves all quick message templates. */
    @GET("app/s-basic/project/imQuickMsg")
    Object getAllImQuickMsg(Continuation<? super QuickMessages> continuation);

    /** Retrieves the call IM messages. */
    @GET("app/s-basic/project/callImMsg")
    Object getCallImMsgs(Continuation<? super ImMessage> continuation);

    /** Uses a free chat with a user. */
    @FormUrlEncoded
    @POST("app/s-call/chat/free")
    Object freeChat(
            @Field("userId") String userId,
            Continuation<? super ChatMessageCount> continuation);

    /** Retrieves matching filter options. */
    @GET("app/s-call/match/filter")
    Object getMatchFilter(Continuation<? super MatchIndex> continuation);

    /** Translates text. */
    @FormUrlEncoded
    @POST("app/s-basic/translate/translateText")
    Object translateText(@Field("target") String target, @Field("source") String source, @Field("text") String text, Continuation<? super Translate> continuation);

    /** Recommended user list used by the new "Say Hi" feature. */
    @GET("app/s-user/recommend-user/new-say-hi-recommend")
    Object getNewSayHiRecommend(@Query("num") int num, Continuation<? super List<SmallUser>> continuation);

    /** Fills in the default arguments of {@link #getNewSayHiRecommend}. */
    static Object geUserRecommend$default(ApiService apiService, int num, Continuation continuation, int defaults, Object superCall) {
        // A non-null superCall throws before num is chosen.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: geUserRecommend");
        }
        // num is the only argument besides the continuation, so it holds bit 1. It defaults to 3,
        // and with defaults = 1 the query carries num=3.
        if ((defaults & 1) != 0) {
            num = 3;
        }
        // Delegates to getNewSayHiRecommend, whose result is a list of SmallUser.
        return apiService.getNewSayHiRecommend(num, continuation);
    }

    /** Requests an OSS upload for a key. */
    @FormUrlEncoded
    @POST("app/s-basic/oss/upload")
    Object uploadFile(@Field("key") String key, Continuation<? super UploadTokenV2> continuation);

    /** Translates audio. */
    @POST("app/s-basic/translate/audio")
    Object translateAudio(@Body RequestBody body, Continuation<? super Translate> continuation);

    /** Sends a friendship application. */
    @FormUrlEncoded
    @POST("app/s-user/friend/apply")
    Object applyFriend(
            @Field("userId") String userId,
            Continuation<? super FriendApply> continuation);

    /** Deletes a friend. */
    @FormUrlEncoded
    @POST("app/s-user/friend/delete")
    Object deleteFriend(@Field("userId") String userId, Continuation<? super BaseResponse> continuation);

    /** Deletes a resource by its key. */
    @FormUrlEncoded
    @POST("app/s-user/resource/delete-by-key")
    Object deleteResourceByKey(@Field("key") String key, Continuation<? super ResponseBody> continuation);

    /** Marks a media resource as recommended. */
    @FormUrlEncoded
    @POST("app/s-user/resource/mark-recommend-video")
    Object markRecommendVideo(@Field("id") long id, Continuation<? super BaseResponse> continuation);

    /** Retrieves recommended clubs page with pagination. */
    @GET("app/s-user/recommend-user/page-v3")
    Object getRecommendClubsPage(
            @Query("type") int type,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("needHiStatus") int needHiStatus,
            @Query("needFollowStatus") int needFollowStatus,
            Continuation<? super List<Club>> continuation);

    /** Reports a chat with another user. */
    @FormUrlEncoded
    @POST("app/s-call/statistics/reportChat")
    Object reportChat(@Field("otherId") String otherId, Continuation<? super BaseResponse> continuation);

    /** Follows or unfollows a user. */
    @FormUrlEncoded
    @POST("app/s-user/appreciate/operate")
    Object followOrCancel(@Field("userId") String userId, @Field("type") int type, @Field("source") int source, @Field("needTwoWay") int needTwoWay, Continuation<? super BaseResponse> continuation);

    /** Fills in the default arguments of {@link #followOrCancel}. */
    static Object followOrCancel$default(ApiService apiService, String userId, int type, int source, int needTwoWay, Continuation continuation, int defaults, Object superCall) {
        // A non-null superCall throws before the follow request is built.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: followOrCancel");
        }
        // userId and type hold bits 1 and 2 and are never defaulted. source holds bit 4 and
        // defaults to 0.
        if ((defaults & 4) != 0) {
            source = 0;
        }
        // needTwoWay holds bit 8 and defaults to 1. For example, defaults = 12 sends source=0 and
        // needTwoWay=1 together with the caller's userId and type.
        if ((defaults & 8) != 0) {
            needTwoWay = 1;
        }
        // Posts to appreciate/operate and decodes the result as BaseResponse.
        return apiService.followOrCancel(userId, type, source, needTwoWay, continuation);
    }

    /** Retrieves a page of followed or following users. */
    @GET("app/s-user/appreciate/list")
    Object getFollowList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("type") int type, @Query("userId") String userId, @Query("needFollowStatus") int needFollowStatus, @Query("needListBg") int needListBg, Continuation<? super List<FollowBean>> continuation);
}
