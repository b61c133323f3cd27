/*
 * Renames a saved favorite with a PUT whose JSON body carries its id and new description; the
 * reply is an empty-body response.
 */
package module.feature.favorite.data.api

import module.libraries.datainfra.remote.BaseEmptyBodyResponse
import retrofit2.http.Body
import retrofit2.http.PUT

object RenameFavoriteByIdApi {
    const val url = "active/favorite/update"
    interface Api {
        @PUT(RenameFavoriteByIdApi.url)
        suspend fun renameFavoriteById(@Body requestRenameFavorite: RequestRenameFavorite): BaseEmptyBodyResponse
    }
    /**
     * The id selects which favorite to update, and description holds the new name that replaces
     * the old one.
     */
    data class RequestRenameFavorite(var id: Int, var description: String)
}
