/*
 * Defines a pay-later limit endpoint and the response shapes that are mapped into domain models.
 * Api.getBnplLimit is a suspend Retrofit call that returns a GetLimitResponse inside BaseResponse,
 * and its toBnplLimit builds a BnplGetLimit. ResponseBnplLimit is a separate, fully nullable shape
 * that becomes a BnplLimit with fallback values, passing each provider entry to toBnplProvider.
 */
package module.features.balance.data.api

import com.google.gson.annotations.SerializedName
import module.features.balance.domain.model.BnplGetLimit
import module.features.balance.domain.model.BnplLimit
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET

object GetBnplLimit {
    /**
     * Relative path, so Retrofit resolves it against the base URL of the instance that creates
     * Api.
     */
    const val url = "paylater/get-limit"

    interface Api {
        @GET(url)
        suspend fun getBnplLimit(): BaseResponse<GetLimitResponse>
    }

    /**
     * Each property binds to the JSON key named in its SerializedName annotation.
     */
    data class GetLimitResponse(
        @SerializedName("code")
        val code: String,
        @SerializedName("maxLimit")
        val maxLimit: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("remainingLimit")
        val remainingLimit: Int,
        @SerializedName("status")
        val status: Boolean
    ) {
        /**
         * Copies the fields one to one, renaming name to providerName and maxLimit to maxlimit.
         */
        fun toBnplLimit(): BnplGetLimit =
            BnplGetLimit(
                code = code,
                maxlimit = maxLimit,
                providerName = name,
                remainingLimit = remainingLimit,
                status = status
            )
    }

    /**
     * Has no SerializedName annotations, so any JSON binding relies on the property names.
     */
    data class ResponseBnplLimit(
        val type: String?,
        val bnplStatus: String?,
        val webviewUrl: String?,
        val bnplProvider: List<ResponseBnplProvider>?,
        val totalMaxLimit: String?,
        val totalRemainingLimit: String?
    ) {
        /**
         * Null values take fallbacks: status becomes "inactive", totals become "0", and a missing
         * provider list becomes an empty ArrayList. For example, a null totalMaxLimit yields "0".
         */
        fun toBnplLimit(): BnplLimit =
            BnplLimit(
                type = type.orEmpty(),
                bnplStatus = bnplStatus ?: "inactive",
                webviewUrl = webviewUrl.orEmpty(),
                bnplProvider = bnplProvider?.mapTo(ArrayList()) { it.toBnplProvider() } ?: ArrayList(),
                totalMaxLimit = totalMaxLimit ?: "0",
                totalRemainingLimit = totalRemainingLimit ?: "0"
            )
    }

    /**
     * All values stay as nullable strings, including the limits and isMain.
     */
    data class ResponseBnplProvider(
        val name: String?,
        val code: String?,
        val status: String?,
        val maxlimit: String?,
        val remainingLimit: String?,
        val isMain: String?,
        val fee: String?
    )
}
