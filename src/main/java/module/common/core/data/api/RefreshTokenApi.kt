/*
 * Declares the Retrofit endpoint that posts an AuthorizationToken to auth/session/refresh and
 * returns a synchronous Call holding the new token pair in a BaseResponse.
 */
package module.common.core.data.api

import module.common.core.domain.model.AuthorizationToken
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal object RefreshTokenApi {

    const val url = "auth/session/refresh"

    interface Api {
        @POST(url)
        fun refreshTokenSync(@Body token: AuthorizationToken): Call<BaseResponse<RefreshTokenBody>>
    }

    data class RefreshTokenBody(
        val token: String?,
        val refreshToken: String?
    )

}
