/*
 * Gson body of the KYC status response. Every field is nullable because absent keys stay null
 * after deserialization, and toKYCData replaces each null with a default. The nested why and
 * termConditions blocks keep their own data-layer types until they are mapped.
 */
package module.feature.kyc.data.api

import com.google.gson.annotations.SerializedName

data class ResponseKYCState(
    @SerializedName("state")
    val state: String?,

    @SerializedName("customerData")
    val customerData: ResponseCustomerData?,

    @SerializedName("headerImage")
    val headerImage: String?,

    @SerializedName("why")
    val why: WhyItemsPengkinianData?,

    @SerializedName("termConditions")
    val termConditions: TncItemsPengkinianData?,

    @SerializedName("isNeedSignWarning")
    val isNeedSignWarning: Boolean?,

    @SerializedName("content")
    val content: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("button")
    val button: String?
)
