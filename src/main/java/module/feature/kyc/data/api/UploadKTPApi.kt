/*
 * Declares the Retrofit endpoint that posts the KTP image, encoded as a Base64 string in a JSON
 * body, and gets back a BaseResponse wrapping ResponseKYCState.
 */
package module.feature.kyc.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object UploadKTPApi {

    const val url = "ekyc-uploader/customer/upload-ktp"

    interface Api {

        @POST(url)
        suspend fun uploadKTP(
            @Body requestUploadKTP: RequestUploadKTP,
        ): BaseResponse<ResponseKYCState>
    }

    data class RequestUploadKTP(
        @SerializedName("image_base64") val imageBase64: String,
    )
}
