/*
 * Declares a Retrofit POST endpoint that sends a cipher text and gets back a payload string
 * wrapped in BaseResponse, with Gson mapping each field by its serialized name.
 */
package module.feature.email.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object DecryptEmailVerificationApi {
    /**
     * Relative path, so Retrofit resolves it against the client's base URL.
     */
    const val url = "onboard/decryptPayloadVerifyEmail"

    interface Api {
        @POST(url)
        suspend fun decryptPayload(@Body requestDecryptPayload: RequestDecryptPayload): BaseResponse<ResponseDecryptPayload>
    }

    data class RequestDecryptPayload(
        @SerializedName("cipherText")
        val cipherText: String?
    )

    /**
     * Nullable, so callers must handle a response without a payload.
     */
    data class ResponseDecryptPayload(
        @SerializedName("payload")
        val payload: String?
    )
}
