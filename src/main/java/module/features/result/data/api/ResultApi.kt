/*
 * Declares the Retrofit endpoint and the Gson-mapped request and response bodies for validating a
 * one-time password. The caller supplies the relative URL when calling, so a single method serves
 * more than one backend route.
 */
package module.features.result.data.api

import com.google.gson.annotations.SerializedName
import module.features.payment.data.api.response.FundsResponse
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

object ResultApi {

    interface Api {

        /**
         * The whole relative URL comes from the path argument. encoded = true keeps slashes, such
         * as those in qr/confirm/otp, as path separators instead of escaping them.
         */
        @POST("{path}")
        suspend fun requestValidateOTP(
            @Body payload: RequestValidateOTP,
            @Path("path", encoded = true) path: String
        ): BaseResponse<ResponseValidateOTP>

    }

    /**
     * JSON keys follow the SerializedName values, so the otp key carries oneTimePass.
     * sourceOfFunds is mutable and defaults to null.
     */
    data class RequestValidateOTP(

        @SerializedName("msisdn")
        val msisdn: String?,

        @SerializedName("transactionType")
        val transactionType: String?,

        @SerializedName("otp")
        val oneTimePass: String?,

        @SerializedName("transactionId")
        val transactionId: String?,

        @SerializedName("sourceOfFunds")
        var sourceOfFunds: FundsResponse? = null
    )

    /**
     * The question and refId keys fill hasSecurityQuestion and referenceToken, and every field may
     * be null.
     */
    data class ResponseValidateOTP(

        @SerializedName("state")
        val state: String?,

        @SerializedName("email")
        val email: String?,

        @SerializedName("emailStatus")
        val emailStatus: String?,

        @SerializedName("question")
        val hasSecurityQuestion: Boolean?,

        @SerializedName("tap")
        val tap: Boolean?,

        @SerializedName("counter")
        val counter: Int?,

        @SerializedName("status")
        val status: String?,

        @SerializedName("refId")
        val referenceToken: String?

    )

}
