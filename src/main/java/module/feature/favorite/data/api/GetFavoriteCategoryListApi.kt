/*
 * Declares the Retrofit GET for favorite categories and maps each response item to a
 * FavoriteCategory in the requested language.
 */
package module.feature.favorite.data.api

import module.common.core.domain.model.Language
import module.feature.favorite.domain.model.FavoriteCategory
import module.libraries.datainfra.remote.BaseResponse
import module.libraries.utilities.extension.orZero
import retrofit2.http.GET

object GetFavoriteCategoryListApi {
    const val path = "active/favorite/listCategory"

    interface Api {

        @GET(path)
        suspend fun getFavoriteCategoryListApi(): BaseResponse<List<FavoriteCategoryResponse>>
    }

    data class FavoriteCategoryResponse(
        val idCategory: Int?,
        val categoryName: String?,
        val categoryNameEN: String?,
        var isActive: Boolean? = false
    ) {
        /**
         * Bahasa selects categoryName and any other language selects categoryNameEN; a null name
         * falls back through orEmpty, a null id goes through orZero, and isActive is not carried
         * over.
         */
        fun toFavoriteCategory(language: Language) =
            FavoriteCategory(
                idCategory.orZero(),
                if (language == Language.Bahasa) categoryName.orEmpty() else categoryNameEN.orEmpty()
            )
    }
}
