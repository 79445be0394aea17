package app.network

import java.io.IOException

/**
 * 业务异常，统一承载接口返回的错误码和错误详情体。
 */
class ApiException(override val message: String?, val rawData: String? = null, private val code: String = "") : IOException() {
    /**
     * 获取当前业务异常携带的接口 code。
     */
    fun getCode(): String {
        // Empty unless the thrower supplied a code.
        return code
    }
}
