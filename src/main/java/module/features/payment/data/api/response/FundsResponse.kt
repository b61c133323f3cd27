/*
 * Models one payment funding source read by Gson from an API response, each property filled from
 * the JSON key named in its annotation.
 */
package module.features.payment.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Alternate keys let one class parse payloads that name a field either way, so cardId comes from
 * cardId or maskedCardNumber and limit from limit or limitAmount. Some properties differ from
 * their keys, such as maxLimit into bankLimit, percentFee into fee and datas into billKeypair.
 * Only isLimitChangeable is non-nullable; Gson fills fields without calling this constructor, so a
 * missing key leaves it false instead of failing.
 */
data class FundsResponse(
    @SerializedName("sid") val sid: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("bankName") val bankName: String?,
    @SerializedName("bankCode") val bankCode: String?,
    @SerializedName("expiredDate") val expiredDate: String?,
    @SerializedName(value = "cardId", alternate = ["maskedCardNumber"]) val cardId: String?,
    @SerializedName(value = "limit", alternate = ["limitAmount"]) val limit: Int?,
    @SerializedName("maxLimit") val bankLimit: Int?, // Bank Limit
    @SerializedName(value = "name", alternate = ["alias"]) val alias: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("isPrimary") val isPrimary: Boolean?,
    @SerializedName("percentFee") val fee: Int?,
    @SerializedName("isSelected") val isSelected: Boolean?,
    @SerializedName("isBonbal") val isBonbal: Boolean?,
    @SerializedName("thumbnailUrl") val thumbnailUrl: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("isNew") val isNew: Boolean?,
    @SerializedName("limitText") val limitText: String?,
    @SerializedName("isLimitChangeable") val isLimitChangeable: Boolean,
    @SerializedName("urlInfo") val urlInfo: String?,
    @SerializedName("urlFAQ") val urlFAQ: String?,
    @SerializedName("isInputPin") val isInputPin: Boolean?,
    @SerializedName("isEnable") val isValid: Boolean?,
    @SerializedName("isEligible") val isEligibleVoucherCode: Boolean?,
    @SerializedName("type") val type: String?,
    @SerializedName("showCVV") val showCVV: Boolean?,
    @SerializedName("datas") val billKeypair: ArrayList<ModelBill.BillKeypair>?
)
