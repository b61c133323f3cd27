/*
 * Fetches the main menu categories from menu/main, sending the caller's menu version in the
 * version-menu header.
 */
package module.features.menu.data.api

import module.features.menu.data.api.response.BaseResponseMenu
import module.features.menu.data.api.response.CategoryResponse

import retrofit2.http.GET
import retrofit2.http.Header

object GetMenuMainApi {
    interface Api {
        @GET(path)
        suspend fun getMenuMainAsync(
            @Header("version-menu") menuVersion : String,
        ): BaseResponseMenu<List<CategoryResponse>>
    }

    const val path = "menu/main"
}
