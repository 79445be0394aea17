/*
 * Store-side price details for one product; Product.formatPrice shows formattedPrice.
 */
package app.model

data class CurrencyInfo(
    val productId: String,
    val price: Double,
    val formattedPrice: String,
    val currencyCode: String,
    val currencySymbol: String
)
