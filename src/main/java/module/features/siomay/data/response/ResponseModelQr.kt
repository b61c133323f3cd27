/*
 * Gson maps a QR parse response into this model, and toQRParserStateSuccess then converts it
 * through the mapper package and wraps it as a success state.
 */
package module.features.siomay.data.response

import com.google.gson.annotations.SerializedName
import module.features.siomay.data.mapper.toModelQr
import module.features.siomay.domain.model.QRParseState

data class ResponseModelQr(

    @SerializedName("parseId")
    val parseId: String?,

    @SerializedName("amount")
    var amount: String?,

    @SerializedName(value = "extras", alternate = ["extra"])
    val extras: Extras?,

    @SerializedName("transactionType")
    val transactionType: String?,

    @SerializedName("merchantName")
    val merchantName: String?,

    @SerializedName("payIndicator")
    val payIndicator: String?,

    @SerializedName("type")
    val qrType: Int?,

    @SerializedName("conversionToIdr")
    var currencyRatio: Double?,

    @SerializedName("currency")
    val currency: Currency?,

    @SerializedName("message")
    var message: String? = "",

    @SerializedName("tips")
    val tips: List<TipsResponse>?
) {
    /**
     * Always yields Success; the language is passed straight to toModelQr.
     */
    fun toQRParserStateSuccess(language : String): QRParseState {
        return QRParseState.Success(toModelQr(language))
    }
}
