package app.model

/**
 * Whether a product is bought once (a coin pack) or subscribed to (VIP), as the Play store tells
 * them apart.
 */
enum class ProductType {
    IN_APP,
    SUBS
}
