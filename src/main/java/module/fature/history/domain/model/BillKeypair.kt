/*
 * Holds one bill row: a key, a changeable value, a theme and extra text.
 */
package module.fature.history.domain.model

data class BillKeypair (
    val key: String?,
    var value: String? = null,
    val theme: Theme? = Theme(),
    val extra: String? = null
)
