/*
 * Declares three state constants; valueOf throws for any name outside these spellings.
 */
package module.features.payment.domain.model.bill

enum class VoucherState {
    ELIGIBLE,
    INELIGIBLE,
    DEFAULT
}
