/*
 * Describes a Retrofit endpoint that uploads a file as base64 text inside a JSON body and returns
 * the URL of the stored file. The interface path is relative, and getPath supplies the host for a
 * given build flavor.
 */
package module.feature.user.data.api

import com.google.gson.annotations.SerializedName
import module.corecustomer.baseabstraction.BuildFlavorType
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object UploadAvatarImageApi {

    private const val productionPath = "https://files.example/v1/doc"
    private const val debugPath = "https://files-dev.example/v1/doc"

    /**
     * Only DEVELOPMENT maps to the debug host; every other flavor, including any new enum value,
     * falls through to the production host.
     */
    fun getPath(buildFlavour : BuildFlavorType) : String{
        return when (buildFlavour) {
            BuildFlavorType.DEVELOPMENT -> debugPath
            else -> productionPath
        }
    }

    const val url = "upload/file/base64"
    const val typeImage = "PROFILE"
    interface Api {
        @POST(url)
        suspend fun requestUploadAvatarImageApi(@Body requestUploadAvatar: RequestUploadAvatar) : BaseResponse<ResponseUploadAvatarImageApi>
    }


    data class ResponseUploadAvatarImageApi(
        @SerializedName("urlFile") val urlFile : String?,
    )

    /**
     * fileBase64 carries the whole file encoded as base64 text, so the body is about a third
     * larger than the raw bytes, for example 3 MB of image becomes roughly 4 MB of text.
     */
    data class RequestUploadAvatar(
        @SerializedName("fileName") val fileName : String?,
        @SerializedName("fileBase64") val fileBase64 : String?
    )
}
