/*
 * Gson model for one gift, with a computed image URL resolved through resolveImageUrl and
 * read-only aliases for the thumbnail and id.
 */
package app.model

import app.image2.resolveImageUrl
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor.
 * Fields absent from the JSON keep defaults such as type Normal and common 1.
 */
data class Gift(
    @SerializedName("giftId")
    var id: Int = 0,
    @SerializedName("bagId")
    var bagId: Int = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("thumbnail")
    var thumbnailUrl: String? = null,
    @SerializedName("svg") // Not thumbnail
    var url: String? = null,
    @SerializedName("type")
    var type: String = GiftType.Normal.value(),
    @SerializedName("coin")
    var coin: Int = 0,
    @SerializedName("common")
    var common: Int = 1,
    @SerializedName(value = "guideGift")
    var guideGift: Int = 0,
    @SerializedName("showEffect")
    var showEffect: Int = 1,
    @SerializedName("expireTime")
    var expireTime: Long = 0L) {

    /**
     * Computed from url, the svg field, on every read rather than stored, so it follows any later
     * change to url.
     */
    val svgUrl: String?
        get() = url.resolveImageUrl()

    /** thumbnailUrl and id, under the JSON names other callers read them by. */
    val thumbnail: String?
        get() = thumbnailUrl

    val giftId: Int
        get() = id
}
