/*
 * Builds the request for saving a favorite entry and hands every field to the repository's
 * addFavorite unchanged. The repository's StatusAddFavorite is returned as is, so any handling of
 * success or failure happens in the repository or in the caller.
 */
package module.feature.favorite.domain.usecase

import module.feature.favorite.domain.abstraction.repository.FavoriteRepository
import module.feature.favorite.domain.model.StatusAddFavorite
import module.libraries.datacore.usecase.UseCaseParam

class AddFavorite(
    private val repo: FavoriteRepository
) : UseCaseParam<StatusAddFavorite, AddFavorite.Param>() {

    /**
     * Callers may leave out bankCode and bankName, and their defaults are forwarded to the
     * repository without any check here.
     */
    data class Param(
        val menuId: String,
        val customerNumber: String,
        val description: String,
        val bankCode: String = "",
        val bankName: String = ""
    )

    override suspend fun build(params: Param): StatusAddFavorite {
        return repo.addFavorite(
            menuId = params.menuId,
            customerNumber = params.customerNumber,
            description = params.description,
            bankCode = params.bankCode,
            bankName = params.bankName,
        )
    }
}
