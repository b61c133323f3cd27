/*
 * Declares the POST that checks a security question answer. It sends an origin, the question id
 * and the answer in the body, plus one header value. The reply reads back state, email, counter
 * and refId.
 */
package module.feature.pin.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object ValidateSecurityQuestionApi {
    const val url = "onboard/question/reset"

    interface Api {
        @POST(url)
        suspend fun validateSecurityQuestion(
            @Body validateSecurityQuestion: RequestValidateSecurityQuestion,
            @Header("x-kiting") timestamp: String
        ): BaseResponse<ResponseValidateSecurityQuestion>
    }

    const val STATUS_TEMPORARY_BLOCKED = "10010032"
    const val STATUS_WRONG_SQ_ANSWER = "10010033"

    /**
     * origin is a var, unlike the other fields, so it can be reassigned after the request is
     * built.
     */
    data class RequestValidateSecurityQuestion(
        @SerializedName("origin") var origin: String?,
        @SerializedName("id") val id: Int?,
        @SerializedName("qna") val qna: String?,
    )

    /**
     * referenceToken is filled from the JSON key refId.
     */
    data class ResponseValidateSecurityQuestion(
        @SerializedName("state") val state: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("counter") val counter: Int?,
        @SerializedName("refId") val referenceToken: String?
    )
}
