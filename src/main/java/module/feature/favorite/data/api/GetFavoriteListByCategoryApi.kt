/*
 * Fetches one page of saved favorites for a category from a GET endpoint, sending page, limit and
 * categoryId as HTTP headers rather than query parameters. The response wraps a list of
 * all-nullable records, and each record is turned into a domain Favorite by toFavorite. That
 * mapping replaces missing strings with empty text and picks a menu name by language.
 */
package module.feature.favorite.data.api

import module.common.core.domain.model.Language
import module.feature.favorite.domain.model.Favorite
import module.libraries.datainfra.remote.BaseResponse
import module.libraries.utilities.extension.orZero
import retrofit2.http.GET
import retrofit2.http.Header

object GetFavoriteListByCategoryApi {
    const val url = "active/favorite/list"
    interface Api {
        @GET(GetFavoriteListByCategoryApi.url)
        suspend fun getFavoriteListByCategoryApi(
            @Header("page") page: Int?,
            @Header("limit") limit: Int?,
            @Header("categoryId") categoryId: Int = 0
        ): BaseResponse<List<FavoriteListResponse>>
    }

    data class FavoriteListResponse(
        val id: Int?,
        val bankCode: String?,
        val bankName: String?,
        val menuId: String?,
        val menuName: String?,
        val menuNameEN: String?,
        val categoryId: Int?,
        val imageUrl: String?,
        val description: String?,
        val customerNumber: String?
    ) {
        fun toFavorite(language: Language): Favorite {
            return Favorite(
                id = id.orZero(),
                bankCode = bankCode.orEmpty(),
                bankName = bankName.orEmpty(),
                menuId = menuId.orEmpty(),
                menuName = if (language == Language.Bahasa) menuName.orEmpty() else menuNameEN.orEmpty(),
                categoryId = categoryId.orZero(),
                imageUrl = imageUrl.orEmpty(),
                description = description.orEmpty(),
                customerNumber = customerNumber.orEmpty()
            )
        }
    }
}
