/*
 * Fetches a list of strings from a path chosen at call time. Because encoded = true, the whole
 * relative path, slashes included, replaces the placeholder unescaped.
 */
package module.features.mojito.data.api

import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Path

object GetSelectionListApi {
    const val DYNAMIC_PATH = "dynamicPath"
    interface Api{
        @GET("{$DYNAMIC_PATH}")
        suspend fun getSelectionListApi(
            @Path(value = DYNAMIC_PATH, encoded = true)
            path: String
        ): BaseResponse<List<String>>
    }
}
