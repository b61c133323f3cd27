/*
 * Declares three ordered constants; compareTo ranks SMALL below MEDIUM below LARGE.
 */
package module.features.payment.domain.model.bill

enum class Size {
    SMALL,
    MEDIUM,
    LARGE
}
