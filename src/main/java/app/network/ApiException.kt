package app.network

import java.io.IOException

/**
 * 业务异常，统一承载接口返回的错误码和错误详情体。
 * code: 当前业务异常携带的接口 code (empty unless the thrower supplied a code).
 */
class ApiException(override val message: String?, val rawData: String? = null, val code: String = "") : IOException()
