/*
 * Fetches the bank list from cico/bank/list and converts each Gson-parsed BankResponse into the
 * domain Bank model. A BankResponse may contain a nested BankValidator, and toBank flattens it so
 * callers get plain non-null fields.
 */
package module.features.p2p.data.api

import com.google.gson.annotations.SerializedName
import module.features.p2p.domain.model.Bank
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers

object FetchListBankApi {
    const val path = "cico/bank/list"

    /**
     * All fields are nullable, so toBank supplies a default for each field it copies.
     */
    data class BankResponse(
        @SerializedName("code_name")
        var codeName: String?,
        @SerializedName("code")
        var codeNumber: String?,
        @SerializedName("name")
        var bankName: String?,
        @SerializedName("isHimbara")
        var isHimbara: Boolean? = false,
        @SerializedName("imageUrl")
        var imageUrl: String?,
        @SerializedName("info")
        var infoBoxMessage: String?,
        @SerializedName("validator")
        val validator: BankValidator? = null,
    )

    /**
     * Holds a bank's input rules as named by the JSON keys: a required flag, length bounds, a
     * regex, a keyboard kind and an error message.
     */
    data class BankValidator(
        @SerializedName("required")
        var isRequired: Boolean? = false,
        @SerializedName("min")
        var minimumLength: Int?,
        @SerializedName("max")
        var maximumLength: Int?,
        @SerializedName("regex")
        var regex: String?,
        @SerializedName("keyboard")
        var keyboardType: String?,
        @SerializedName("errorMessage")
        var errorMessage: String?,
    )

    /**
     * Nulls become empty strings, false or 0. For example, a bank sent with no validator gets
     * minimumLength 0, maximumLength 0 and an empty errorMessage.
     */
    fun BankResponse.toBank(): Bank {
        return Bank(
            codeNumber = this.codeNumber ?: "",
            bankName = this.bankName ?: "",
            isHimbara = this.isHimbara ?: false,
            imageUrl = this.imageUrl ?: "",
            infoBoxMessage = this.infoBoxMessage ?: "",
            minimumLength = this.validator?.minimumLength ?: 0,
            maximumLength = this.validator?.maximumLength ?: 0,
            errorMessage = this.validator?.errorMessage ?: "",
        )
    }

    interface Api {
        @Headers("Content-type: application/json")
        @GET(path)
        suspend fun fetchListBankApi(): BaseResponse<List<BankResponse>>
    }
}
