/*
 * Domain contract that use cases depend on, mirroring the remote data source one-to-one. The shown
 * implementation forwards each method unchanged, so any signature change must be made in both
 * interfaces.
 */
package module.feature.favorite.domain.abstraction.repository

import module.common.core.domain.model.Language
import module.feature.favorite.domain.model.FavoriteCategory
import module.feature.favorite.domain.model.StatusAddFavorite
import module.feature.favorite.domain.model.StatusFavorite

interface FavoriteRepository {
    suspend fun getFavoriteCategoryList(language: Language): List<FavoriteCategory>
    /**
     * page and limit select a slice of the favorites in categoryId, and the outcome is wrapped in
     * StatusFavorite.
     */
    suspend fun getFavoriteListByCategory(
        language: Language,
        page: Int,
        limit: Int,
        categoryId: Int
    ): StatusFavorite

    suspend fun renameFavoriteById(id: Int, name: String)
    suspend fun deleteFavoriteById(id: Int)
    suspend fun addFavorite(
        menuId: String,
        customerNumber: String,
        description: String,
        bankCode: String,
        bankName: String
    ): StatusAddFavorite
}
