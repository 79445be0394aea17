/*
 * Holds an order reply that Gson decodes, where the JSON key "other" fills the extra property. As
 * a plain class it defines equals, hashCode and toString by hand over all five fields. Because
 * orderNo and sourceOrderNo are private, other code sees them only through those three methods.
 */
package app.model

import com.google.gson.annotations.SerializedName

class PayLocoOrder(
    @SerializedName("orderNo")private val orderNo: String,
    @SerializedName("action") val action: String,
    @SerializedName("data") val data: String,
    @SerializedName("sourceOrderNo") private val sourceOrderNo: String,
    @SerializedName("other") val extra: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayLocoOrder) return false

        if (orderNo != other.orderNo) return false
        if (action != other.action) return false
        if (data != other.data) return false
        if (sourceOrderNo != other.sourceOrderNo) return false
        if (extra != other.extra) return false

        return true
    }

    /**
     * Uses the same 31-multiplier fold as equals' field order; a null extra contributes 0.
     */
    override fun hashCode(): Int {
        var result = orderNo.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + sourceOrderNo.hashCode()
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PayLocoOrder(orderNo=$orderNo, action=$action, data=$data, sourceOrderNo=$sourceOrderNo, extra=$extra)"
    }


}
