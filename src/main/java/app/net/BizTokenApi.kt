/*
 * Declares a multipart biz-token request in which the signing, comparison, liveness and uuid
 * values travel as query parameters and the image as the only part.
 */
package app.net

import com.welsanex.kredivolibrary.bean.BizTokenResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface BizTokenApi {
    /**
     * The leading slash makes this path resolve from the host root and drop any path in the base
     * URL.
     */
    @Multipart
    @POST("/faceid/v3/sdk/get_biz_token")
    fun getBizToken(
        @Query("sign")
        bizSign: String,
        @Query("sign_version")
        bizSignVersion: String,
        @Query("comparison_type")
        comparisonType: String,
        @Query("liveness_type")
        livenessType: String,
        @Query("uuid")
        uuid: String,
        @Part
        image: MultipartBody.Part
    ): Call<BizTokenResponse>
}
