/*
 * Holds a country the user can pick, with a name, code, price and checked flag, and builds two
 * ready-made entries. Gson fills name and code from their own keys or from nameEn and id. Equality
 * and hashing use name and code only, so two entries that differ only in price or checked count as
 * the same in sets and maps. The companion gives a shared default with a resource-string name and
 * price -1. It also builds a fresh country from the session location, falling back to the area
 * database for the name.
 */
package app.model

import app.resources.StringIds
import app.user.UserSession
import util.ResourceHelper
import com.google.gson.annotations.SerializedName
import com.star.moki.database.AreaDBManager
import java.io.Serializable

class Country : Serializable {

    @SerializedName(value = "name", alternate = ["nameEn"])
    var name: String? = ""

    @SerializedName(value = "code", alternate = ["id"])
    var code: String? = ""

    @SerializedName("price")
    val price: Int?

    var checked: Boolean = false

    /**
     * An empty entry: blank name and code, price 0, unchecked.
     */
    constructor() : this("", "", 0, false)

    constructor(cName: String?, cCode: String?, cPrice: Int?, cChecked: Boolean) {
        this.name = cName
        this.code = cCode
        this.price = cPrice
        this.checked = cChecked
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (name != (other as Country).name) return false
        if (code != (other as Country).code) return false
        return true
    }

    override fun hashCode(): Int {
        // A null name or code hashes to 0 through Kotlin's Any?.hashCode.
        var result = name.hashCode()
        result = 31 * result + code.hashCode()
        return result
    }

    override fun toString(): String {
        return "Country(name=$name, code=$code, price=$price, isCheck=$checked)"
    }

    companion object {
        /**
         * Built on the first read of instance and reused after that, so the resource string is
         * read only once.
         */
        private val defaultHolder = lazy { createDefault() }
        val instance: Country
            get() = defaultHolder.value

        fun createDefault(): Country {
            return Country(
                ResourceHelper.getString(StringIds.defaultCountryName),
                "",
                -1,
                false
            )
        }

        fun fromCurrentLocale(): Country {
            var country = UserSession.location?.country
            // Without a country from the service, look up the area name by the upper-cased country or language code
            if (country == null) {
                val areaDao = AreaDBManager.getDatabase().areaDao()
                val locale = UserSession.location?.countryCode?.uppercase()
                    ?: UserSession.currentUser?.langCode?.uppercase()
                // The name is the matched area's en field; country stays null if the lookup
                // returns no area.
                country = areaDao.queryAreaByCode(locale)?.en
            }

            // The code is the session value as given, not upper-cased, and the price is 0 rather
            // than the -1 of the default.
            return Country(
                country,
                UserSession.location?.countryCode
                    ?: UserSession.currentUser?.langCode,
                0,
                false
            )
        }
    }
}
