/*
 * Declares the Retrofit endpoint that removes favorites by id.
 */
package module.feature.favorite.data.api

import module.libraries.datainfra.remote.BaseEmptyBodyResponse
import retrofit2.http.Body
import retrofit2.http.HTTP

object DeleteFavoriteByIdApi {
    const val url = "active/favorite/remove"
    interface Api {
        @HTTP(method = "DELETE", path = url, hasBody = true)
        suspend fun deleteFavoriteById(@Body request: RequestDeleteFavorite): BaseEmptyBodyResponse
    }

    data class RequestDeleteFavorite(
        val id: List<Int>
    )

}
