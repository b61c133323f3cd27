/*
 * Requests an access token for a destination bank. The request's bank code defaults to
 * BRI_BANK_CODE, so FetchTokenRequest() asks for "002" and sends it under the key
 * destinationBankCode. The accessToken field of the response is exposed as token.
 */
package module.features.kue.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object KueSDKFetchTokenApi {
    const val BRI_BANK_CODE = "002"
    const val path = "kue/sync/access"

    interface Api {
        @POST(path)
        suspend fun fetchToken(@Body request: FetchTokenRequest): BaseResponse<FetchTokenResponse>
    }

    data class FetchTokenRequest(
        @SerializedName("destinationBankCode") val bankCode: String = BRI_BANK_CODE,
    )

    data class FetchTokenResponse(
        @SerializedName("accessToken") val token: String
    )
}
