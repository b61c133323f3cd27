/*
 * Declares the Retrofit endpoint that adds a favorite: a suspend POST to active/favorite/add that
 * sends a RequestAddFavorite body.
 */
package module.feature.favorite.data.api

import module.libraries.datainfra.remote.BaseEmptyBodyResponse
import retrofit2.http.Body
import retrofit2.http.POST

object AddFavoriteApi{
    interface Api {
        @POST("active/favorite/add")
        suspend fun addFavoriteTransactionRequest(
            @Body requestTransaction: RequestAddFavorite
        ): BaseEmptyBodyResponse
    }

    /**
     * All five fields are non-null Strings, so callers must supply each one.
     */
    data class RequestAddFavorite(
        val menuId: String,
        val customerNumber: String,
        val description: String,
        val bankCode: String,
        val bankName: String
    )
}
