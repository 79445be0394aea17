/*
 * Describes one match filter choice: optional drawable, name, price, numeric filter id, checked
 * state and pay type, with Gson reading name, price and id. The default name is read from string
 * resources each time the constructor runs without one. All six fields take part in equality and
 * hashing.
 */
package app.model

import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName
import util.ResourceHelper
import app.resources.StringIds

class MatchFilter(
    var normalDrawable: Drawable? = null,
    @SerializedName("name") val content: String = ResourceHelper.getString(StringIds.matchFilterDefault),
    @SerializedName("price") val price: Int = 0,
    @SerializedName("id") val filter: Int = 2,
    var isCheck: Boolean,
    var payType: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchFilter) return false

        if (normalDrawable != other.normalDrawable) return false
        if (content != other.content) return false
        if (price != other.price) return false
        if (filter != other.filter) return false
        if (isCheck != other.isCheck) return false
        if (payType != other.payType) return false

        return true
    }

    /**
     * normalDrawable, isCheck and payType are var and feed this hash, so changing them on an
     * instance that is already a hash-set element or map key changes its hash.
     */
    override fun hashCode(): Int {
        var result = normalDrawable.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + filter.hashCode()
        result = 31 * result + isCheck.hashCode()
        result = 31 * result + payType.hashCode()
        return result
    }

    override fun toString(): String {
        return "MatchFilter(normalDrawable=$normalDrawable, content=$content, price=$price, filter=$filter, isCheck=$isCheck, payType=$payType)"
    }

    /**
     * An empty companion, which lets extension functions be declared on MatchFilter.Companion.
     */
    companion object
}
