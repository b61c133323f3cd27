/*
 * Loads the favorite categories for the user's current language by asking the config repository
 * for the language and passing it to the favorite repository.
 */
package module.feature.favorite.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.feature.favorite.domain.abstraction.repository.FavoriteRepository
import module.feature.favorite.domain.model.FavoriteCategory
import module.libraries.datacore.usecase.UseCase

class GetFavoriteCategoryList(
    private val repository: FavoriteRepository,
    private val userConfigRepository: UserConfigRepository
) : UseCase<List<FavoriteCategory>>() {

    override suspend fun build(): List<FavoriteCategory> {
        // The language is read again on each build, so a language change shows up on the next call
        // without recreating this use case.
        return repository.getFavoriteCategoryList(
            language = userConfigRepository.getLanguage()
        )
    }

}
