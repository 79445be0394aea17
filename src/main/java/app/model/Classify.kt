/*
 * A titled category with an integer id, compared and hashed by both fields.
 */
package app.model

import com.google.gson.annotations.SerializedName

class Classify(
    @SerializedName("title")
    val title: String,
    @SerializedName("id")
    val id: Int
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Classify) return false

        if (title != other.title) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // For title "a" (hash 97) and id 2, the result is 31 * 97 + 2 = 3009.
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "Classify(title=$title, id=$id)"
    }

}
