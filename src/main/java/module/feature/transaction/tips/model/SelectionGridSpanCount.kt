/*
 * Gives two fixed grid layouts for selection lists, each pairing a column count with a spacing
 * value, so wider grids use tighter spacing.
 */
package module.feature.transaction.tips.model

sealed class SelectionGridSpanCount(
    val spanCount: Int,
    val gridSpace: Int,
) {
    companion object {
        private const val DEFAULT_SPACING = 16
        private const val SMALL_SPACING = 8
        private const val TWO_SPAN_COUNT = 2
        private const val THREE_SPAN_COUNT = 3
    }

    /**
     * Two columns use 16 spacing, while three columns use 8.
     */
    object TwoSpanCount : SelectionGridSpanCount(TWO_SPAN_COUNT, DEFAULT_SPACING)
    object ThreeSpanCount : SelectionGridSpanCount(THREE_SPAN_COUNT, SMALL_SPACING)
}
