/*
 * Backs FavoriteRepository by passing each call directly to the injected remote data source. It
 * adds no caching, mapping or error handling, so results and exceptions reach callers unchanged.
 * It extends BaseRepositoryImpl but calls nothing from it here.
 */
package module.feature.favorite.data.repository

import module.common.core.domain.model.Language
import module.feature.favorite.domain.abstraction.datasource.FavoriteRemoteDataSource
import module.feature.favorite.domain.abstraction.repository.FavoriteRepository
import module.feature.favorite.domain.model.FavoriteCategory
import module.feature.favorite.domain.model.StatusAddFavorite
import module.feature.favorite.domain.model.StatusFavorite
import module.libraries.datainfra.repository.BaseRepositoryImpl

class FavoriteRepositoryImpl(
    private val remote: FavoriteRemoteDataSource
) : BaseRepositoryImpl(), FavoriteRepository {
    override suspend fun getFavoriteCategoryList(language: Language): List<FavoriteCategory> {
        return remote.getFavoriteCategoryList(language)
    }

    override suspend fun getFavoriteListByCategory(
        language: Language,
        page: Int,
        limit: Int,
        categoryId: Int
    ): StatusFavorite {
        // Paging and category arguments are forwarded as given, with no range checks.
        return remote.getFavoriteListByCategory(language, page, limit, categoryId)
    }

    override suspend fun renameFavoriteById(id: Int, name: String) {
        remote.renameFavoriteById(id, name)
    }

    override suspend fun deleteFavoriteById(id: Int) {
        remote.deleteFavoriteById(id)
    }

    override suspend fun addFavorite(
        menuId: String,
        customerNumber: String,
        description: String,
        bankCode: String,
        bankName: String
    ): StatusAddFavorite {
        // All five arguments are Strings passed by position, so reordering them would still
        // compile but send the wrong values.
        return remote.addFavorite(
            menuId, customerNumber, description, bankCode, bankName
        )
    }
}
