/*
 * Fetches the list of card types with a GET request and converts each item into a KueType. The
 * JSON keys are renamed: id becomes bankCode, value becomes prefix, name becomes cardName and
 * imageUrl becomes cardImageUrl. The bank name is not in the response, so it is derived from
 * bankCode.
 */
package module.features.kue.data.api

import com.google.gson.annotations.SerializedName
import module.features.kue.domain.model.KueType
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers

object GetListKueTypeApi {

    const val path = "cico/kue/list"

    interface Api {
        @GET(path)
        @Headers("Content-type: application/json")
        suspend fun getListKueTypeApi(): BaseResponse<List<KueTypeResponse>>
    }

    data class KueTypeResponse(
        @SerializedName("id") val bankCode: String,
        @SerializedName("value") val prefix: String,
        @SerializedName("name") val cardName: String,
        @SerializedName("imageUrl") val cardImageUrl: String,
    )

    fun KueTypeResponse.toKueType(): KueType {
        return KueType(
            prefix = prefix,
            bankName = getKueBankName(this),
            bankCode = bankCode,
            cardName = cardName,
            cardImageUrl = cardImageUrl
        )
    }

    private fun getKueBankName(responseKueType: KueTypeResponse): String {
        // The match is on the exact string, so "002" gives BRI, while "2" or an unlisted code
        // falls through to "other".
        return when (responseKueType.bankCode) {
            "002" -> "BRI"
            "008" -> "MANDIRI"
            "009" -> "BNI"
            else -> "other"
        }
    }
}
