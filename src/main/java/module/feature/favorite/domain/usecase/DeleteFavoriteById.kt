/*
 * Deletes one favorite by passing its numeric id straight to the repository, with no result
 * returned to the caller.
 */
package module.feature.favorite.domain.usecase

import module.feature.favorite.domain.abstraction.repository.FavoriteRepository
import module.libraries.datacore.usecase.UseCaseEmptyBodyParam

class DeleteFavoriteById(
    private val repository: FavoriteRepository
) : UseCaseEmptyBodyParam<Int>() {

    override suspend fun build(param: Int) {
        repository.deleteFavoriteById(param)
    }

}
