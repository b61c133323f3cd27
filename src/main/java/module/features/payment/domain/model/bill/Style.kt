/*
 * Each value holds one style only, so combined styles need a collection.
 */
package module.features.payment.domain.model.bill

enum class Style {
    BOLD,
    ITALIC,
    STRIKETHROUGH,
    UNDERLINE
}
