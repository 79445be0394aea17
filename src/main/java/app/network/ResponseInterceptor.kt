/*
 * Checks every response for HTTP status 555, reads the whole body using the charset from
 * Content-Type and parses it into ApiResponse. handleApiError then shows a toast or logs out
 * according to the business code. It throws an ApiException carrying the message, the raw data and
 * the code. Responses with other statuses, and a 555 without a body, are returned untouched.
 */
package app.network

import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.MediaType
import com.blankj.utilcode.util.ToastUtils
import com.star.moki.base.AppHolder
import io.common.utils.Convert
import app.resources.StringIds
import app.time.LogoutHelper
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset

/**
 * 响应拦截器。
 * 职责：
 * 1. 读取 555 业务错误响应体；
 * 2. 负责 555 错误码对应的统一提示和强制登出；
 * 3. 根据业务码转换为 {@link ApiException}，便于上层接口处理。
 */
class ResponseInterceptor : Interceptor {

    /**
     * 当 HTTP 返回 **{@code 555}** 时，解析统一业务响应体并执行全局错误处理。
     *
     * @param chain 拦截器链
     * @return 最终响应对象
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 555) {
            val body = response.body
            if (body != null) {
                // Reading drains the body stream. With a non-null parse result, control never gets
                // past handleApiError, which throws.
                val bytes = readBytes(body.byteStream())
                val charset = getCharset(body.contentType())
                val jsonBody = String(bytes, charset)
                val apiResponse: ApiResponse<*>? = try {
                    Convert.fromJson(jsonBody, ApiResponse::class.java) as ApiResponse<*>?
                } catch (e: Exception) {
                    // Unparseable JSON becomes code -201. That code matches no branch below and is
                    // thrown as an ApiException with the message "json error".
                    ApiResponse<Any?>(code = "-201", msg = "json error")
                }
                handleApiError(apiResponse)
            }
        }
        return response
    }

    fun getCharset(contentType: MediaType?): Charset {
        // Example: "application/json; charset=GBK" yields GBK, while a missing type or a type
        // without a charset parameter yields UTF-8.
        return contentType?.charset(UTF8) ?: UTF8
    }

    /**
     * 对业务错误码做统一提示或强制登出，随后抛出 [ApiException]。
     *
     * @param apiResponse 业务响应体
     */
    fun handleApiError(apiResponse: ApiResponse<*>?) {
        if (apiResponse == null) {
            return
        }
        // Codes 10001 and 20007 force a logout. Codes 10004, 10006, 20001 and 20013 share
        // text_10006. Empty branches and unknown codes only fall through to the throw.
        when (apiResponse.getCode()) {
            "10001" -> LogoutHelper.logout(true)
            "10002" -> {}
            "10003" -> {}
            "10004" -> ToastUtils.showShort(AppHolder.getApplication().getString(StringIds.text_10006))
            "10005" -> {}
            "10006" -> ToastUtils.showShort(AppHolder.getApplication().getString(StringIds.text_10006))
            "10007" -> ToastUtils.showShort(AppHolder.getApplication().getString(StringIds.text_10007))
            "10008" -> ToastUtils.showShort(AppHolder.getApplication().getString(StringIds.text_10008))
            "10009" -> ToastUtils.showShort(AppHolder.getApplication().getString(StringIds.text_10009))
            "10010" -> ToastUtils.showShort(AppHolder.getApplication().getString(StringIds.text_10010))
            "10011" -> ToastUtils.showShort(AppHolder.getApplication().getString(StringIds.text_10011))
            "20001" -> ToastUtils.showShort(AppHolder.getApplication().getString(StringIds.text_10006))
            "20002" -> ToastUtils.showShort(AppHolder.getApplication().getString(StringIds.text_20002))
            "20003" -> ToastUtils.showShort(AppHolder.getApplication().getString(StringIds.text_20003))
            "20004" -> ToastUtils.showShort(AppHolder.getApplication().getString(StringIds.text_20004))
            "20005" -> {}
            "20006" -> ToastUtils.showShort(AppHolder.getApplication().getString(StringIds.text_20006))
            "20007" -> LogoutHelper.logout(true)
            "20008" -> ToastUtils.showShort(AppHolder.getApplication().getString(StringIds.text_20008))
            "20010" -> ToastUtils.showShort(AppHolder.getApplication().getString(StringIds.text_20010))
            "20011" -> {}
            "20012" -> ToastUtils.showShort(AppHolder.getApplication().getString(StringIds.text_20012))
            "20013" -> ToastUtils.showShort(AppHolder.getApplication().getString(StringIds.text_10006))
            "20014" -> ToastUtils.showShort(AppHolder.getApplication().getString(StringIds.text_20014))
            "20015" -> ToastUtils.showShort(AppHolder.getApplication().getString(StringIds.text_20015))
            "20016" -> {}
            else -> {
            }
        }
        // Reached for every non-null response, so this method never returns normally once a body
        // has parsed.
        throw ApiException(apiResponse.getMessage(), apiResponse.getRawData(), apiResponse.getCode())
    }

    fun readBytes(stream: InputStream): ByteArray {
        val output = ByteArrayOutputStream()
        copyStream(stream, output)
        // Closing a ByteArrayOutputStream has no effect, and toByteArray still works afterwards.
        // The input stream is not closed here.
        output.close()
        return output.toByteArray()
    }

    @Throws(IOException::class)
    fun copyStream(stream: InputStream, output: OutputStream) {
        val buffer = ByteArray(4096)
        var read: Int
        // Copies in 4096-byte chunks until read returns -1. A read of zero bytes writes nothing
        // and loops again.
        while (stream.read(buffer).also { read = it } != -1) {
            output.write(buffer, 0, read)
        }
    }

    companion object {
        private val UTF8: Charset = Charset.forName("UTF-8")
    }
}
