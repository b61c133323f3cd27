/*
 * Declares six key constants whose ordinals follow declaration order, starting at DENOM.
 */
package module.features.payment.domain.model.bill

enum class DynamicKey {
    DENOM,
    AMOUNT,
    ADMIN_FEE,
    TOTAL_AMOUNT,
    TRANSACTION_DETAIL,
    PAYMENT_METHOD
}
