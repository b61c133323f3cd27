/*
 * Gson response for a confirmed cardless withdrawal, converted into the CardLessToken model by
 * toCardLessToken.
 */
package module.feature.cardlesswithdrawal.data.api.response

import com.google.gson.annotations.SerializedName
import module.feature.cardlesswithdrawal.model.CardLessToken

data class ResponseConfirmCardless(
    @SerializedName("dadar") val denomID: String?,
    @SerializedName("kikil") val amount: String?,
    @SerializedName("balado") val fee: String?,
    @SerializedName("paru") val token: String?,
    @SerializedName("cingcang") val expired: Long?
) {
    /**
     * Null token or amount becomes an empty string, denomID and fee are dropped, and an expired
     * value of 120 becomes 120000.
     */
    fun toCardLessToken(): CardLessToken {
        return CardLessToken(
            token ?: "",
            // expired is in seconds; falls back to five minutes in milliseconds
            expired?.let { it * 1000 } ?: 300000L,
            amount ?: ""
        )
    }
}
