/*
 * Holds a title, description, image URL and transaction id and status, each defaulting to an empty
 * string.
 */
package module.fature.history.domain.model

data class ImageWithActionData(
    val title: String = "",
    val description: String = "",
    val imageUrl: String = "",
    val trxId: String = "",
    val trxStatus: String = ""
)
