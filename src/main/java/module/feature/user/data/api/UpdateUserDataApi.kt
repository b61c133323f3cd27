/*
 * Describes a Retrofit endpoint that posts a user's profile changes as a JSON body to the relative
 * path user/update, with the reply wrapped in BaseResponse. The request carries phone number,
 * name, email and picture URL. The reply returns auth and refresh tokens, email, chance and state.
 */
package module.feature.user.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object UpdateUserDataApi {

    const val url = "user/update"

    interface Api {
        @POST(url)
        suspend fun requestUpdateUserData(@Body requestUpdateUserData : RequestUpdateUserData) : BaseResponse<ResponseUpdateUserData>
    }

    /**
     * The Kotlin property urlProfilePic is serialized under the JSON key urlProPic, so renaming
     * either side breaks the mapping.
     */
    data class RequestUpdateUserData(
        @SerializedName("msisdn") val msisdn : String?,
        @SerializedName("name") val name : String?,
        @SerializedName("email") val email : String?,
        @SerializedName("urlProPic") val urlProfilePic : String?
    )

    data class ResponseUpdateUserData(
        @SerializedName("auth") val auth : String?,
        @SerializedName("email") val email : String?,
        @SerializedName("chance") val chance : Int?,
        @SerializedName("refreshToken") val refreshToken : String?,
        @SerializedName("state") val state : String?
    )
}
