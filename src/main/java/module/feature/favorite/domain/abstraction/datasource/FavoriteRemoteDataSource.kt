/*
 * Defines the suspending remote calls that the repository delegates to: list categories, page
 * favorites within a category, rename, delete and add. Failures are not modelled here except
 * through the StatusFavorite and StatusAddFavorite results.
 */
package module.feature.favorite.domain.abstraction.datasource

import module.common.core.domain.model.Language
import module.feature.favorite.domain.model.FavoriteCategory
import module.feature.favorite.domain.model.StatusAddFavorite
import module.feature.favorite.domain.model.StatusFavorite

interface FavoriteRemoteDataSource {
    suspend fun getFavoriteCategoryList(language: Language): List<FavoriteCategory>
    /**
     * Results come back as a StatusFavorite state rather than a bare list, so emptiness and errors
     * can be reported as values.
     */
    suspend fun getFavoriteListByCategory(
        language: Language,
        page: Int,
        limit: Int,
        categoryId: Int
    ): StatusFavorite

    suspend fun renameFavoriteById(id: Int, name: String)
    suspend fun deleteFavoriteById(id: Int)
    /**
     * The five String parameters have no type safety between them, so callers must keep their
     * order.
     */
    suspend fun addFavorite(
        menuId: String,
        customerNumber: String,
        description: String,
        bankCode: String,
        bankName: String
    ): StatusAddFavorite
}
