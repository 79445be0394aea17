package app.billing

/**
 * Why a store purchase ended without success (PurchaseOutcome.PurchaseError).
 */
enum class ErrorCode {
    GET_PRODUCT_DETAIL_FAILED,
    USER_CANCELED,
    PENDING,
    CONSUME_FAILED,
    ACKNOWLEDGE_FAILED,
    ITEM_ALREADY_OWNED,
    DEVELOPER_ERROR,
    OTHER
}
