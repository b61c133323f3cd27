/*
 * Marks whether a shown code is still freshly generated or has expired.
 */
package module.feature.siomay.presentation.util

enum class VisionCodeState {
    Generated,
    Expired
}
