/*
 * Fetches one page of favorites for a category, in the user's current language. The paging values
 * and the category id come from Param, and the language comes from UserConfigRepository.
 */
package module.feature.favorite.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.feature.favorite.domain.abstraction.repository.FavoriteRepository
import module.feature.favorite.domain.model.StatusFavorite
import module.libraries.datacore.usecase.UseCaseParam

class GetFavoriteListByCategory(
    private val repository: FavoriteRepository,
    private val userConfigRepository: UserConfigRepository
) : UseCaseParam<StatusFavorite, GetFavoriteListByCategory.Param>() {

    /**
     * No range checks are made here, so how page and limit are counted is decided by the
     * repository.
     */
    data class Param(
        val page: Int,
        val limit: Int,
        val categoryId: Int
    )

    override suspend fun build(params: Param): StatusFavorite {
        /**
         * The language is looked up on every call and is not cached.
         */
        return repository.getFavoriteListByCategory(
            language = userConfigRepository.getLanguage(),
            page = params.page,
            limit = params.limit,
            categoryId = params.categoryId
        )
    }
}
