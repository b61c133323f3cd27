/*
 * Lists the three keyboard kinds a Validation can request; ALPHANUMERIC is its default.
 */
package module.features.mojito.domain.model.type

enum class KeyboardType {
    NUMERIC, ALPHANUMERIC, DYNAMIC
}
