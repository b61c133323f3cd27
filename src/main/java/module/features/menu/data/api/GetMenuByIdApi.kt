/*
 * Loads the menu categories for one menu id from menu/show/{id}.
 */
package module.features.menu.data.api

import module.features.menu.data.api.response.BaseResponseMenu
import module.features.menu.data.api.response.CategoryResponse

import retrofit2.http.GET
import retrofit2.http.Path

object GetMenuByIdApi {
    interface Api {
        /**
         * With encoded set to true, Retrofit inserts the id without escaping it, so reserved
         * characters such as slashes reach the server as given.
         */
        @GET("menu/show/{id}")
        suspend fun getMenuByIdAsync(
            @Path(value = "id", encoded = true) menuId: String,
        ): BaseResponseMenu<List<CategoryResponse>>
    }
}
