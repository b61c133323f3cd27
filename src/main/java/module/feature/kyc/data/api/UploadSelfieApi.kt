/*
 * Declares the Retrofit endpoint that posts a selfie image as a Base64 string in JSON, together
 * with a timestamp, and returns a BaseResponse wrapping ResponseKYCState.
 */
package module.feature.kyc.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object UploadSelfieApi {

    const val url = "ekyc-uploader/customer/upload-selfie"

    interface Api {

        @POST(url)
        suspend fun uploadSelfie(
            @Header("deviceModel") deviceModel: String,
            @Body requestUploadSelfie: RequestUploadSelfie,
        ): BaseResponse<ResponseKYCState>
    }

    data class RequestUploadSelfie(
        @SerializedName("image_base64") val imageBase64: String?,
        @SerializedName("timestamp") val timestamp: String?,
    )
}
