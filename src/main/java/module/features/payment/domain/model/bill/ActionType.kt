/*
 * Declares two fixed action constants that callers can switch over exhaustively.
 */
package module.features.payment.domain.model.bill

enum class ActionType {
    CHANGE_PAYMENT_METHOD,
    COPY
}
