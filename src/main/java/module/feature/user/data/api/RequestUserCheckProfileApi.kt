/*
 * Defines the profile check: a Retrofit POST with the msisdn and a timestamp sent as headers and
 * nik, pob and dob sent in the body. The reply is a BaseResponse wrapping ResponseCheckProfile,
 * and two module-internal status strings sit beside the endpoint.
 */
package module.feature.user.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object RequestUserCheckProfileApi {
    const val url = "onboard/checkProfile"

    // Responses
    internal const val CHECK_PROFILE_STATUS_FAILED = "10010132"
    internal const val CHECK_PROFILE_STATUS_BLOCKED = "10010032"

    data class RequestCheckProfileBody(
        @SerializedName("nik") val nik: String,
        @SerializedName("pob") val pob: String,
        @SerializedName("dob") val dob: String,
    )

    /**
     * message and status are non-null in Kotlin, but Gson does not check Kotlin nullability. A
     * reply without those keys can still leave them null.
     */
    data class ResponseCheckProfile(
        @SerializedName("refId")
        val refId: String?,
        @SerializedName("message")
        val message: String,
        @SerializedName("status")
        val status: String
    )

    interface Api {
        @POST(url)
        suspend fun requestCheckProfile(
            @Header("msisdn") msisdn: String,
            @Header("x-koya-geheim") timestamp: String,
            @Body requestCheckProfileBody: RequestCheckProfileBody
        ) : BaseResponse<ResponseCheckProfile>
    }
}
