/*
 * Declares three calls: requesting a presigned URL, submitting a still check, and uploading raw
 * file bytes to a URL the caller gives.
 */
package app.net

import com.welsanex.kredivolibrary.bean.PresignedSquid
import com.welsanex.kredivolibrary.bean.PresignedToSquidRequest
import com.welsanex.kredivolibrary.bean.StillCheckRequest
import com.welsanex.kredivolibrary.bean.StillCheckResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

internal interface SquidApi {

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("/user_service/sdk/ktp/presigned_url")
    fun requestPresignedUrl(@Body presignedRequest: PresignedToSquidRequest): Call<PresignedSquid>

    @POST("/user_service/partners/sdk_still_check")
    fun stillCheck(@Body stillCheckRequest: StillCheckRequest): Call<StillCheckResponse>

    @Headers("Content-Type: application/octet-stream")
    @PUT
    fun uploadFile(@Url uploadUrl: String, @Body file: RequestBody): Call<Void>
}
