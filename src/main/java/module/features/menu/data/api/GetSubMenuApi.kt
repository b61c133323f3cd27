/*
 * Fetches sub-menu categories from menu/{subMenuPath}; because encoded is true, a value with
 * slashes can address nested path segments.
 */
package module.features.menu.data.api

import module.features.menu.data.api.response.BaseResponseMenu
import module.features.menu.data.api.response.CategoryResponse

import retrofit2.http.GET
import retrofit2.http.Path

object GetSubMenuApi {
    interface Api {
        @GET("menu/{subMenuPath}")
        suspend fun getSubMenuAsync(
            @Path(value = "subMenuPath", encoded = true) subMenuPath: String,
        ): BaseResponseMenu<List<CategoryResponse>>
    }
}
