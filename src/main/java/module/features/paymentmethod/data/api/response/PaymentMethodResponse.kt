/*
 * Payment-method entry read by Gson from both endpoints. Every parameter has a default, so a
 * no-argument constructor exists and keys missing from the JSON keep these defaults. An explicit
 * JSON null still yields null.
 */
package module.features.paymentmethod.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * cardId also reads maskedCardNumber, limit also reads limitAmount, and alias reads name or alias.
 * bankLimit comes from maxLimit and isValid from isEnable. If both names of a pair are present,
 * the later one in the JSON wins.
 */
data class PaymentMethodResponse(
    @SerializedName("sid") val sid: String? = "",
    @SerializedName("code") val code: String? = "",
    @SerializedName("bankName") val bankName: String? = "",
    @SerializedName("bankCode") val bankCode: String? = "",
    @SerializedName("expiredDate") val expiredDate: String? = "",
    @SerializedName(
        value = "cardId",
        alternate = ["maskedCardNumber"]
    ) val cardId: String? = "",
    @SerializedName(value = "limit", alternate = ["limitAmount"])
    val limit: Int? = 0,
    @SerializedName("maxLimit") val bankLimit: Int? = 0,
    @SerializedName(value = "name", alternate = ["alias"])
    val alias: String? = "",
    @SerializedName("isPrimary") val isPrimary: Boolean? = false,
    @SerializedName("isSelected") val isSelected: Boolean? = false,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String? = "",
    @SerializedName("imageUrl") val imageUrl: String? = "",
    @SerializedName("isNew") val isNew: Boolean? = false,
    @SerializedName("limitText") val limitText: String? = "",
    @SerializedName("isLimitChangeable") val isLimitChangeable: Boolean? = true,
    @SerializedName("urlInfo") val urlInfo: String? = "",
    @SerializedName("urlFAQ") val urlFAQ: String? = "",
    @SerializedName("isInputPin") val isInputPin: Boolean? = null,
    @SerializedName("isEnable") val isValid: Boolean? = true,
)
