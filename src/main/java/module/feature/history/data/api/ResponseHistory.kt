/*
 * Maps one history entry from JSON, read with Gson, holding order fields and transaction fields
 * side by side. Every property is nullable and has a default, so a key missing from the JSON keeps
 * 0, 0f, null or an empty list, while an explicit JSON null still gives null.
 */
package module.feature.history.data.api

import com.google.gson.annotations.SerializedName

/**
 * Serialized names match the property names except OrderDataDestinationName and OrderMetadata,
 * whose capitalized keys fill orderDataDestinationName and metaData. Gson goes by the annotation,
 * so a property can be renamed only if its SerializedName stays the same.
 */
data class ResponseHistory(
    @SerializedName("orderId")
    var orderId: Int? = 0,
    @SerializedName("orderTotalFee")
    var orderTotalFee: Int? = 0,
    @SerializedName("orderAmount")
    var orderAmount: Int? = 0,
    @SerializedName("orderDescription")
    var orderDescription: String? = null,
    @SerializedName("orderDestinationId")
    var orderDestinationId: String? = null,
    @SerializedName("orderOriginId")
    var orderOriginId: String? = null,
    @SerializedName("orderOrderData")
    var orderOrderData: String? = null,
    @SerializedName("OrderDataDestinationName")
    var orderDataDestinationName: String? = null,
    @SerializedName("transactionMfsTrxID")
    var transactionMfsTrxID: String? = null,
    @SerializedName("transactionStatus")
    var transactionStatus: String? = null,
    @SerializedName("transactionDate")
    var transactionDate: Long? = 0,
    @SerializedName("transactionCategory")
    var transactionCategory: String? = null,
    @SerializedName("transactionResult")
    var transactionResult: String? = null,
    @SerializedName("mfsOrderID")
    var mfsOrderID: String? = null,
    @SerializedName("orderTotalAmount")
    var orderTotalAmount: Float? = 0f,
    @SerializedName("OrderMetadata")
    var metaData: String? = null,
    @SerializedName("transactionName")
    var transactionName: String? = null,
    @SerializedName("transactionTotalAmount")
    var transactionTotalAmount: Float? = 0f,
    @SerializedName("transactionDescription")
    var transactionDescription: String? = null,
    @SerializedName("detailWallet")
    val detailWallet: List<ResponseBillSection>? = arrayListOf()
)
