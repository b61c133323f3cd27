/*
 * Carries a voucher's code, name and message, each left null when its key is absent.
 */
package module.features.payment.data.api.response

import com.google.gson.annotations.SerializedName

data class VoucherData(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("message")
    val message: String?,
)
