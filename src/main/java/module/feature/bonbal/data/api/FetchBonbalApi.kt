/*
 * Declares a Retrofit GET on user/point that returns a bonus balance with its list of points
 * inside BaseResponse. Every field is nullable and is mapped to domain models elsewhere.
 */
package module.feature.bonbal.data.api

import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET

object FetchBonbalApi {
    const val path = "user/point"

    interface Api {
        @GET(path)
        suspend fun fetchBonbalApi(): BaseResponse<BonusResponse>
    }

    data class BonusResponse(
        val msisdn: String?,
        val currency: String?,
        val total: String?,
        val points: List<PointResponse>?
    )

    data class PointResponse(
        val msisdn: String?,
        val name: String?,
        val currency: String?,
        val value: String?,
        val expired: Long?,
        val desc: String?,
        val deeplink: String?,

    )
}
