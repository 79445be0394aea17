/*
 * Maps the backend's response envelope through Gson field names. It accepts "result" as an
 * alternate key for data and "message" for msg, and it exposes read-only getters for code, message
 * and raw data.
 */
package app.network

import com.google.gson.annotations.SerializedName

/**
 * 统一接口响应结构，用于映射后端固定返回字段。
 */
data class ApiResponse<T>(
    @SerializedName(value = "data", alternate = ["result"])
    private var data: T? = null,
    private var rawData: String? = null,
    @SerializedName(value = "code")
    private val code: String = "",
    @SerializedName(value = "msg", alternate = ["message"])
    private val msg: String? = null
) {
    /**
     * 获取接口 code。
     */
    fun getCode(): String {
        return code
    }

    /**
     * 获取接口提示语 message / msg。
     */
    fun getMessage(): String? {
        return msg
    }

    /**
     * 获取原始数据字符串。
     */
    fun getRawData(): String? {
        return rawData
    }

}
