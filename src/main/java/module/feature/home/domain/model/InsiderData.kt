/*
 * One message-center item for the home feature, produced by the repository's mapper.
 */
package module.feature.home.domain.model

data class InsiderData(
    val campId: Int,
    val campType: String,
    val createdAt: String,
    val insiderContentCard: String?,
    val imageUrl: String,
    val message: String,
    val title: String,
    val variantId: Int
)
