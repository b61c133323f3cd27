/*
 * A favorite category with an id and display name.
 */
package module.feature.favorite.domain.model

data class FavoriteCategory(
    val idCategory: Int,
    val categoryName: String,
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it, and copies reset it
     * to false.
     */
    var isActive = false
}
