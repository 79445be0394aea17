package extra

import com.google.gson.annotations.SerializedName

/**
 * The JSON a chat message carries in its extra: what kind of extra it is (type "4" is a mention of
 * userId/userName, "gift" a sent gift), the gift's images and name, the translation of a text, the
 * amount of a voice message, the source label, the size, URIs and tip text of an image.
 */
class ExtraMessage {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("userName")
    var userName: String? = null

    @SerializedName("thumbnail")
    var thumbnail: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("svgUrl")
    var svgUrl: String? = null

    @SerializedName("translateText")
    var translateText: String? = null

    /** The same translation, under the name the translator writes it by. */
    var translation: String?
        get() = translateText
        set(value) {
            translateText = value
        }

    @SerializedName("amount")
    var amount: String? = null

    @SerializedName("sourceLabel")
    var sourceLabel: String? = null

    @SerializedName("width")
    var width: Int = 0

    @SerializedName("height")
    var height: Int = 0

    @SerializedName("fullUri")
    var fullUri: String? = null

    @SerializedName("thumbUri")
    var thumbUri: String? = null

    @SerializedName("text")
    var text: String? = null
}
