/*
 * Bridges the favorite domain to the remote backend with Retrofit, one call per operation. Each
 * method builds its request, creates the matching Api service from the inherited retrofit and
 * calls it. Before validateResponse runs, the list and add calls check the raw status code, so
 * certain codes become result values instead. Responses are then mapped to domain models, and the
 * list items are mapped in the given Language.
 */
package module.feature.favorite.data.datasource

import module.common.core.domain.model.Language
import module.feature.favorite.data.api.AddFavoriteApi
import module.feature.favorite.data.api.DeleteFavoriteByIdApi
import module.feature.favorite.data.api.GetFavoriteCategoryListApi
import module.feature.favorite.data.api.GetFavoriteListByCategoryApi
import module.feature.favorite.data.api.RenameFavoriteByIdApi
import module.feature.favorite.domain.abstraction.datasource.FavoriteRemoteDataSource
import module.feature.favorite.domain.model.FavoriteCategory
import module.feature.favorite.domain.model.StatusAddFavorite
import module.feature.favorite.domain.model.StatusFavorite
import module.libraries.datainfra.remote.BaseRemoteImpl
import module.libraries.utilities.extension.transform
import retrofit2.Retrofit

class FavoriteRemoteDataSourceImpl(retrofit: Retrofit) : BaseRemoteImpl(retrofit), FavoriteRemoteDataSource {

    override suspend fun getFavoriteCategoryList(language: Language): List<FavoriteCategory> {
        // A new service proxy is created on every call, so no Api instance is kept between calls.
        val api = retrofit.create(GetFavoriteCategoryListApi.Api::class.java)
        val goToResponse = api.getFavoriteCategoryListApi()
        // Each item is mapped in the caller's language. The list is not filtered or sorted here.
        return validateResponse(goToResponse).transform { item ->
            item.toFavoriteCategory(language)
        }
    }

    override suspend fun getFavoriteListByCategory(
        language: Language,
        page: Int,
        limit: Int,
        categoryId: Int,
    ): StatusFavorite {
        val api = retrofit.create(GetFavoriteListByCategoryApi.Api::class.java)
        val goToResponse = api.getFavoriteListByCategoryApi(
            page = page,
            limit = limit,
            categoryId = categoryId,
        )
        // The status is checked before validateResponse, so the not-found and maintenance codes
        // return StatusFavorite values instead of being validated.
        return when (goToResponse.status) {
            STATUS_CODE_RECORD_NOT_FOUND -> StatusFavorite.Empty
            STATUS_CODE_MAINTENANCE -> StatusFavorite.Maintenance
            else -> {
                val response = validateResponse(goToResponse).transform { item ->
                    item.toFavorite(language)
                }
                // A list that maps to zero items also gives Empty. Callers therefore see Empty
                // both for the not-found code and for an empty list.
                when (response.isNotEmpty()) {
                    true -> StatusFavorite.Success(response)
                    false -> StatusFavorite.Empty
                }
            }
        }
    }

    override suspend fun renameFavoriteById(id: Int, name: String) {
        // The new name is sent in the request's description field.
        val request = RenameFavoriteByIdApi.RequestRenameFavorite(
            id = id,
            description = name,
        )
        val api = retrofit.create(RenameFavoriteByIdApi.Api::class.java)
        val goToResponse = api.renameFavoriteById(
            requestRenameFavorite = request
        )
        // The response body is discarded, so this call only completes or fails through
        // validateResponse.
        validateResponse(goToResponse)
    }

    override suspend fun deleteFavoriteById(id: Int) {
        val request = DeleteFavoriteByIdApi.RequestDeleteFavorite(
            id = listOf(id),
        )
        val api = retrofit.create(DeleteFavoriteByIdApi.Api::class.java)
        val goToResponse = api.deleteFavoriteById(
            request = request,
        )
        validateResponse(goToResponse)
    }

    override suspend fun addFavorite(
        menuId: String,
        customerNumber: String,
        description: String,
        bankCode: String,
        bankName: String,
    ): StatusAddFavorite {
        val request = AddFavoriteApi.RequestAddFavorite(
            menuId = menuId,
            customerNumber = customerNumber,
            description = description,
            bankCode = bankCode,
            bankName = bankName,
        )
        val api = retrofit.create(AddFavoriteApi.Api::class.java)
        val goToResponse = api.addFavoriteTransactionRequest(
            requestTransaction = request,
        )
        // Order matters here. The already-exist and limit codes return error values, and "00"
        // returns Success without validation. Any other status is passed to validateResponse and
        // gives Success only if that returns.
        return when (goToResponse.status) {
            STATUS_ALREADY_EXIST -> StatusAddFavorite.ErrorAlreadyExist
            STATUS_CODE_LIMIT -> StatusAddFavorite.ErrorLimit
            "00" -> StatusAddFavorite.Success
            else -> {
                validateResponse(goToResponse)
                StatusAddFavorite.Success
            }
        }
    }

    /**
     * These strings are compared against the raw status field of each response.
     */
    companion object {
        const val STATUS_CODE_RECORD_NOT_FOUND = "BW_743"
        const val STATUS_CODE_MAINTENANCE = "BW_770"
        const val STATUS_CODE_LIMIT = "BW_06_05"
        const val STATUS_ALREADY_EXIST = "BW_06_04"
    }
}
