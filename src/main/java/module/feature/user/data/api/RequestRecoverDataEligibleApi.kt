/*
 * Describes a Retrofit POST that sends an msisdn and email pair and gets back a BaseResponse
 * wrapping ResponseValidateOTP. The object also keeps a set of status-code strings visible only
 * within this module. Callers run the suspend Api method from a coroutine.
 */
package module.feature.user.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object RequestRecoverDataEligibleApi {

    const val url = "onboard/recoverDataEligible"

    /**
     * These codes are strings, so any comparison has to use the string form of a status code.
     */
    internal const val MSISDN_NOT_FOUND = "10010005"
    internal const val EMAIL_UNVERIFIED = "10010018"
    internal const val MSISDN_BLOCKED = "10010045"
    internal const val MSISDN_BASIC_SERVICE = "10010059"
    internal const val EMAIL_DOESNT_MATCH = "10010060"

    data class RequestBody(
        val msisdn: String,
        val email: String,
    )
    /**
     * Every field is nullable with a null default, so keys missing from the JSON end up as null
     * and readers must handle that.
     */
    data class ResponseValidateOTP(
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("msisdn")
        val msisdn: String? = null,

        @SerializedName("title")
        val title: String? = null,
        @SerializedName("description")
        val description: String? = null
    )

    interface Api {
        @POST(url)
        suspend fun requestRecoverDataEligible(
            @Body request: RequestBody
        ) : BaseResponse<ResponseValidateOTP>
    }
}
