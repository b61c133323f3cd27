/*
 * Groups BillKeypair rows into a section with an id, order and title.
 */
package module.fature.history.domain.model

data class BillSection (
    val id: Int,
    val order: Int,
    val title: String?,
    val data: List<BillKeypair>?
)
