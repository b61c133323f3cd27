/*
 * Bonus balance with currency, total as text, and its point entries.
 */
package module.feature.bonbal.domain.model

data class BonusBalance(
    val currency: String,
    val total: String,
    val points: List<Point>
)
