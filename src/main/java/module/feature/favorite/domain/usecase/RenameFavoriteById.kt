/*
 * Renames a favorite by passing its id and the new name to the repository, with no result
 * returned. The name is not checked here, so any validation belongs to the caller or the
 * repository.
 */
package module.feature.favorite.domain.usecase

import module.feature.favorite.domain.abstraction.repository.FavoriteRepository
import module.libraries.datacore.usecase.UseCaseEmptyBodyParam

class RenameFavoriteById(
    private val repository: FavoriteRepository
) : UseCaseEmptyBodyParam<RenameFavoriteById.Param>() {

    override suspend fun build(param: Param) {
        repository.renameFavoriteById(
            id = param.id,
            name = param.name
        )
    }

    data class Param(
        val id: Int,
        val name: String
    )

}
