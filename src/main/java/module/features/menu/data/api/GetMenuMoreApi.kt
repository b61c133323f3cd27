/*
 * Fetches the additional menu categories from menu/category, sending the caller's menu version in
 * the version-menu header.
 */
package module.features.menu.data.api

import module.features.menu.data.api.response.BaseResponseMenu
import module.features.menu.data.api.response.CategoryResponse

import retrofit2.http.GET
import retrofit2.http.Header

object GetMenuMoreApi {
    interface Api {
        @GET(path)
        suspend fun getMenuMoreAsync(
            @Header("version-menu") menuVersion : String,
        ): BaseResponseMenu<List<CategoryResponse>>
    }

    const val path = "menu/category"

}
