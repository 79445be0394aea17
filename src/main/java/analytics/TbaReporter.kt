/*
 * Stores tracking events in a local database and uploads them in batches, with passes driven by
 * delayed messages on a main-looper Handler. Loading the object runs init, which queues the first
 * message. Each message runs processDbUpload, which reads stored events, puts those at least three
 * days old first, splits them into chunks of 80 and hands each chunk to processEvents.
 * processEvents fills in missing anchor data, posts the chunk through uploadJson and deletes the
 * sent rows only on HTTP 200. The uploading flag keeps passes from overlapping, and each pass
 * schedules the next one.
 */
package analytics

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.device.DeviceInfo
import app.env.AppEnv
import app.lifecycle.CoroutineLauncher
import app.session.SessionIds
import app.user.UserSession
import com.android.installreferrer.api.ReferrerDetails
import com.star.moki.BuildConfig
import com.star.moki.database.TrackDatabase
import com.star.moki.database.UserRepository
import com.star.moki.database.bean.TrackEvent
import io.common.ext.CoroutineUtils
import io.common.ext.ExtUtils
import io.common.ext.logError
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

object TbaReporter {

    /**
     * Overwritten on every uploadJson call, so it only holds the URL of the most recent upload.
     */
    private var uploadUrl: String = ""

    /**
     * Shared by processDbUpload and reportInstallReferrer; nothing in this object cancels it.
     */
    private val scope = MainScope()
    /**
     * Set to true when a pass starts and back to false when it finishes, so that a message
     * arriving mid-pass does not start a second pass.
     */
    private val uploading = AtomicBoolean(false)

    /**
     * Every message handled here starts a pass; scheduleProcess and cancelScheduled post and
     * remove these messages under the same code.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            processDbUpload()
        }
    }

    /**
     * Used for both the blocking GET and the uploads; execute() holds the calling thread for up to
     * these timeouts.
     */
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    /**
     * The first pass runs 20 seconds after the object is first touched.
     */
    init {
        scheduleProcess()
    }

    // 重写事件记录
    suspend fun insertEvents(eList: List<TrackEvent>) {
        // Stamps updateTime on each event before the bulk insert; any exception is only printed,
        // so the caller cannot tell that the write failed.
        CoroutineUtils.withIoContext {
            try {
                eList.forEach {
                    it.updateTime = System.currentTimeMillis()
                }
                TrackDatabase.getTrackEventDao().insert2(eList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    suspend fun fetchRemoteParams(): String? = CoroutineLauncher.execute {
        // LinkedHashMap keeps insertion order, so the query string lists the keys in the order
        // written below.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["riparian"] = DeviceInfo.md5DeviceId
        params["allot"] = System.currentTimeMillis()
        params["roam"] = DeviceInfo.model2
        params["negroes"] = DeviceInfo.packageName
        params["fragile"] = DeviceInfo.sdkVersionName
        params["riviera"] = ""
        params["skyline"] = ""
        params["allow"] = DeviceInfo.deviceId
        params["heady"] = DeviceInfo.channel
        params["doge"] = ""
        params["unify"] = DeviceInfo.appVersion
        params["diamond"] = DeviceInfo.networkType
        params["versus"] = DeviceInfo.networkOperator

        val sb = StringBuilder()
        for (entry in params.entries) {
            // Only the values are URL-encoded and the keys are appended as they are, so a value "a
            // b" goes out as "a+b".
            sb.append(entry.key).append("=").append(URLEncoder.encode(entry.value.toString(), "UTF-8")).append("&")
        }
        // Removes the trailing "&" left by the loop, for example "x=1&y=2&" becomes "x=1&y=2".
        if (sb.isNotEmpty()) {
            // 去掉末尾多余的 "&"
            sb.deleteCharAt(sb.length - 1)
        }

        // The setting moki.tba.url points a run at another report host.
        val push = System.getProperty("moki.tba.url", "https://adolph.streamhub.example/") + "burdock/parole?"
        // The base ends with "?", so the query string follows directly after it.
        val url = push + sb

        val request1 = Request.Builder().url(url).get().build()
        val response1 = httpClient.newCall(request1).execute()
        // Returns the whole body as text for any status code, or null when there is no body.
        val responseText1 = response1.body?.string()

        responseText1
    }

    /**
     * 删除指定 UUID 的事件记录
     * 执行事件表记录删除逻辑，带异常捕获和重试机制
     *
     * @param uuid 需要删除的事件UUID
     * @param maxAttempts 最大尝试次数
     * @return 删除是否成功
     */
    suspend fun deleteEventWithRetry(uuid: String, maxAttempts: Int = 2): Boolean {
        // Stops at the first delete that does not throw. With the default of 2, a delete that
        // keeps failing is tried twice and then returns false, and a maxAttempts of 0 returns
        // false without trying.
        return CoroutineUtils.withIoContext {
            var attempt = 0
            var success = false
            while (attempt < maxAttempts && !success) {
                try {
                    TrackDatabase.getTrackEventDao().delete(uuid)
                    success = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                attempt++
            }
            success
        }
    }

    /**
     * Same retry loop as deleteEventWithRetry, applied to a whole list in one DAO call.
     */
    suspend fun deleteEventsWithRetry(list: List<TrackEvent>, maxAttempts: Int = 2): Boolean {
        return CoroutineUtils.withIoContext {
            var attempt = 0
            var success = false
            while (attempt < maxAttempts && !success) {
                try {
                    TrackDatabase.getTrackEventDao().deleteList(list)
                    success = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                attempt++
            }
            success
        }
    }

    private fun processDbUpload() {

        // Drops any pending message, so nothing else is queued while this pass runs; the pass
        // queues the next one itself when it finishes.
        cancelScheduled()

        // If a pass is already running, this message only reschedules, 20 seconds later.
        if (!uploading.compareAndSet(false, true)) {
            logError("processDBUpload in processing", "TBAReport")
            scheduleProcess()
            return
        }

        logError("processDBUpload start", "TBAReport")

        CoroutineUtils.launchSafe(scope) {
            try {
                val startTime = System.currentTimeMillis()

                val list = TrackDatabase.getTrackEventDao().query(800)

                val expiredList = mutableListOf<TrackEvent>()
                val normalList = mutableListOf<TrackEvent>()
                list.forEach { event ->
                    if (startTime - event.eventTime >= 3 * 24 * 60 * 60 * 1000) {
                        expiredList.add(event)
                    } else {
                        normalList.add(event)
                    }
                }

                // Expired chunks go first. For example, 170 expired and 50 normal events give
                // chunks of 80, 80, 10 and then 50.
                val combined = mutableListOf<List<TrackEvent>>()
                if (ExtUtils.isNotEmptyCollection(expiredList)) {
                    combined.addAll(expiredList.chunked(80))
                }
                combined.addAll(normalList.chunked(80))

                // Chunks are sent one after another. An exception from one chunk skips the
                // remaining chunks and goes to the catch below.
                combined.forEach { item ->
                    if (item.isEmpty()) {
                        logError("processDBUpload list is empty", "TBAReport")
                        return@forEach
                    }
                    processEvents(item)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs after both success and exception, so the flag is always released and the timer
            // is always re-armed.
            uploading.compareAndSet(true, false)
            scheduleProcess()
        }
    }

    // 补全并上传一批事件, 上传成功后删除
    private suspend fun processEvents(list: List<TrackEvent>) {

        // Events that pass isEventValid and parse as JSON go straight into the batch. The rest are
        // completed first or kept for a later pass.
        logError("processDbUpLoadUnCheck start ${list.size}", "TBAReport")
        if (list.isEmpty()) {
            return
        }

        val json = JSONArray()
        val successList = mutableListOf<TrackEvent>()
        val failList = mutableListOf<TrackEvent>()
        val check = mutableListOf<TrackEvent>()

        list.forEach {
            if (!isEventValid(it)) {
                check.add(it)
                return@forEach
            }
            try {
                // An event whose jsonData does not parse as a JSON object is left out of this
                // upload.
                val jsonData = JSONObject(it.jsonData)
                json.put(jsonData)
                successList.add(it)
            } catch (e: Exception) {
                failList.add(it)
            }
        }

        check.forEach {
            if (it.anchorId.isNullOrEmpty()) {
                failList.add(it)
                return@forEach
            }
            // fillUserInfo changes the event in place, and insert writes the completed version
            // back before it joins the batch.
            if (fillUserInfo(it)) {
                try {
                    TrackDatabase.getTrackEventDao().insert(it)
                    try {
                        val jsonData = JSONObject(it.jsonData)
                        json.put(jsonData)
                        successList.add(it)
                    } catch (e: Exception) {
                        failList.add(it)
                    }
                } catch (e: Exception) {
                    failList.add(it)
                }
            } else {
                failList.add(it)
            }
        }

        // Failed events are written back with a new updateTime, so they stay in the table for
        // later passes.
        if (ExtUtils.isNotEmptyCollection(failList)) {
            insertEvents(failList)
        }

        // The whole chunk goes in one POST. If it fails, nothing is deleted and every row remains
        // for the next pass.
        val result = uploadJson(json.toString())
        if (!result) {
            return
        }
        // Only the rows that were actually sent are removed; failList rows stay.
        deleteEventsWithRetry(successList)
    }

    // 创建公共参数
    fun buildCommonJson(uid: String, uuid: String, eventTime: Long): JSONObject {

        // Builds the shared fields that reportInstallReferrer nests under "intimate". uid, uuid
        // and eventTime come from the caller, and the rest come from DeviceInfo, Build and
        // BuildConfig.
        val tbaParams = JSONObject()
        tbaParams.put("lemon", uid)
        tbaParams.put("captious", DeviceInfo.buildId)
        tbaParams.put("riparian", DeviceInfo.md5DeviceId)
        tbaParams.put("midrange", uuid)
        tbaParams.put("allot", eventTime)
        tbaParams.put("transect", Build.MANUFACTURER)
        tbaParams.put("sam", Build.BRAND)
        tbaParams.put("roam", Build.MODEL)
        // This key holds a fixed string here, while fetchRemoteParams sends DeviceInfo.channel
        // under the same key.
        tbaParams.put("heady", "jocund")
        tbaParams.put("fragile", Build.VERSION.RELEASE)
        tbaParams.put("negroes", BuildConfig.APPLICATION_ID)

        tbaParams.put("diamond", DeviceInfo.networkType)
        tbaParams.put("versus", DeviceInfo.networkOperator)
        tbaParams.put("hijack", DeviceInfo.locale)
        tbaParams.put("unify", SessionIds.generate())
        tbaParams.put("allow", DeviceInfo.deviceId)
        tbaParams.put("skyline", "")
        tbaParams.put("tangle", DeviceInfo.country2)
        tbaParams.put("although", DeviceInfo.sdkInt)
        tbaParams.put("schmitt", ExtraParams.value)
        return tbaParams
    }

    // 检测事件是否完整、合法
    private fun isEventValid(event: TrackEvent): Boolean {
        // An event without an anchorId is always valid. An event with one needs anchorType, levelP
        // and levelLV all non-null.
        if (!event.anchorId.isNullOrBlank()) {
            if (event.anchorType == null) {
                return false
            }
            if (event.levelP == null) {
                return false
            }
            if (event.levelLV == null) {
                return false
            }
        }
        return true
    }

    // 完善事件带anchor id的部分
    private suspend fun fillUserInfo(event: TrackEvent): Boolean {

        // A failed or empty lookup returns false and leaves the event unchanged.
        val info = try {
            UserRepository.fetchUser(event.anchorId!!)
        } catch (e: Exception) {
            null
        }
        if (info == null) {
            return false
        }

        try {
            // These fields are set before jsonData is parsed, so a parse failure returns false
            // with the fields already changed on the object.
            event.anchorType = info.type
            event.levelP = info.performanceLevel
            event.levelLV = info.levelNew
            val jsonData = JSONObject(event.jsonData)
            jsonData.put("patois~aclvl_lv", info.levelNew)
            jsonData.put("patois~aclvl_p", info.performanceLevel)
            jsonData.put("patois~ac_type", info.type)
            event.jsonData = jsonData.toString()
            event.updateTime = System.currentTimeMillis()
            return true
        } catch (e: Exception) {
            return false
        }
    }

    fun cancelScheduled() {
        // Removes only pending messages with this code.
        handler.removeMessages(2)
    }

    fun scheduleProcess(delayMillis: Long = 20_000L) {
        // Cancelling first stops messages from stacking up. For example, calls at 0 s and 5 s
        // leave a single pass at 25 s.
        cancelScheduled()
        handler.sendEmptyMessageDelayed(2, delayMillis)
    }

    fun reportInstallReferrer(referrerUrl: String, details: ReferrerDetails) {

        // The same uuid becomes the row key and goes into the common JSON, so the row can be
        // deleted after the upload.
        val eventUuid = UUID.randomUUID().toString()

        val json = JSONObject()
        json.put("intimate", buildCommonJson(UserSession.getUserId(), eventUuid, System.currentTimeMillis()))
        json.put("emory", "idiot")
        json.put("captious", DeviceInfo.buildId)
        json.put("qatar", referrerUrl)
        json.put("chad", details.installVersion)
        json.put("upbraid", "vermont")
        json.put("berglund", DeviceInfo.userAgent)
        json.put("land", details.referrerClickTimestampSeconds)
        json.put("whatnot", details.referrerClickTimestampServerSeconds)
        json.put("redden", details.installBeginTimestampServerSeconds)

        val time = System.currentTimeMillis()
        val event = TrackEvent(eventUuid, "install", 1, json.toString(), time, time, null, null, null, null)
        // The event is stored before it is sent, so if the send fails the row stays and later
        // timer passes upload it.
        scope.launch {
            CoroutineUtils.withIoContext {
                try {
                    TrackDatabase.getTrackEventDao().insert(event)
                    val result = uploadJson(event.jsonData)
                    if (result) {
                        deleteEventWithRetry(event.uuid)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // 实际上传逻辑, 返回是否成功
    private suspend fun uploadJson(data: String): Boolean {

        return CoroutineUtils.withIoContext {
            logError("uploadJson start \n$data", "TBAReport")
            try {
                val bytes = data.toByteArray()
                logError("uploadJson oldSize:${bytes.size}", "TBAReport")

                val zipData: ByteArray?
                val useZip: Boolean
                // Only bodies over 5,120 bytes are compressed. For example, 12,000 bytes
                // compressing to 3,000 are sent as gzip, while 4,000 bytes are sent raw.
                if (bytes.size > 5 * 1024) {
                    val zip = GzipCompressor.compress(bytes)
                    logError("uploadJson zipDataSize:${zip?.size} oldSize:${bytes.size}", "TBAReport")
                    // Falls back to the raw bytes when compression fails or does not make the body
                    // smaller.
                    if (zip == null || zip.size >= bytes.size) {
                        zipData = bytes
                        useZip = false
                    } else {
                        zipData = zip
                        useZip = true
                    }
                } else {
                    zipData = bytes
                    useZip = false
                }

                // The URL is chosen on every call: the moki.tba.url base plus a fixed path if that
                // property is set, otherwise the test host or the production host depending on
                // AppEnv.
                uploadUrl = System.getProperty("moki.tba.url")?.plus("ferocity/tinkle/sleet/newell") ?: if (AppEnv.isTestEnv()) {
                    "https://test-revive.streamhub.example/nut/calvary/aides/exorcism"
                } else {
                    "https://revive.streamhub.example/ferocity/tinkle/sleet/newell"
                }

                val requestBuilder = Request.Builder()
                    .url(uploadUrl)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Accept-Encoding", "gzip")
                    .post(zipData.toRequestBody("application/json".toMediaType()))
                // The request is marked as gzip only when the compressed bytes are actually sent.
                if (useZip) {
                    requestBuilder.addHeader("Content-Encoding", "gzip")
                }

                val response = httpClient.newCall(requestBuilder.build()).execute()
                val code = response.code
                // The body is read and discarded; only the status code decides the result.
                response.body?.string()

                // Only 200 counts as success, so a 201 or a 204 returns false and the rows are
                // kept.
                code == 200
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }
}
