/*
 * Declares two color constants that carry no attached values or data.
 */
package module.features.payment.domain.model.bill

enum class HighlightColor {
    BLUE,
    YELLOW
}
