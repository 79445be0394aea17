/*
 * Groups match index data as Gson reads it: a country list, background strings and a gender
 * filter, all null by default. Equality and hashing cover the three fields in order.
 */
package app.model

import com.google.gson.annotations.SerializedName

class MatchIndex(
    @SerializedName("country")
    val country: List<Country>? = null,
    @SerializedName("background")
    val background: ArrayList<String>? = null,
    @SerializedName("filter")
    val filter: GenderFilter? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchIndex) return false

        if (country != other.country) return false
        if (background != other.background) return false
        if (filter != other.filter) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields add 0, so an instance built with all defaults hashes to 0.
        var result = country.hashCode()
        result = 31 * result + background.hashCode()
        result = 31 * result + filter.hashCode()
        return result
    }

    override fun toString(): String {
        return "MatchIndex(country=$country, background=$background, filter=$filter)"
    }


}
