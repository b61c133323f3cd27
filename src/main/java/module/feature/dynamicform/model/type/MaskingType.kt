/*
 * Two masking modes as plain enum constants, carrying no data or behaviour.
 */
package module.feature.dynamicform.model.type

enum class MaskingType {
    NORMAL,
    KTP
}
