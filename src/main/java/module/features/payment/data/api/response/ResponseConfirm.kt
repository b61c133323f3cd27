/*
 * Holds the server's reply to a payment confirmation, read from JSON by Gson: each @SerializedName
 * key fills the property below it. Several keys map to properties with different names (refNo to
 * referenceNumber, err to error, urlPayment to redirectUrl, detail to details), so code that reads
 * the raw JSON must use the key, not the property name. Every property is nullable, so a key
 * missing from the reply can leave its property null.
 */
package module.features.payment.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * The first twenty-three parameters have no default and must be passed when building this in
 * Kotlin. The defaults after them (redirectTimer 5, isRedirect false, empty details list, empty
 * strings for bonusUsed, paymentMethod and cbopTransactionAmount) apply only when the constructor
 * is called that way. The amount fields are typed Double, while cbopTransactionAmount stays a
 * String.
 */
data class ResponseConfirm(
    @SerializedName("refNo")
    var referenceNumber: String?,

    @SerializedName("transactionId")
    var transactionID: String?,

    @SerializedName("transactionType")
    var transactionType: String?,

    @SerializedName("transactionDate")
    var transactionDate: Long?,

    @SerializedName("origin")
    var origin: String?,

    @SerializedName("originName")
    var originName: String?,

    @SerializedName("destination")
    var destination: String?,

    @SerializedName("destinationAddress")
    var destinationAddress: String?,

    @SerializedName("destinationName")
    var destinationName: String?,

    @SerializedName("destinationData")
    var destinationData: String?,

    @SerializedName("destinationReference")
    var destinationReference: String?,

    @SerializedName("denomId")
    var denomID: String?,

    @SerializedName("imagePath")
    var imagePath: String?,

    @SerializedName("denomName")
    var denomName: String?,

    @SerializedName("currency")
    var currency: String?,

    @SerializedName("amount")
    var amount: Double?,

    @SerializedName("fee")
    var fee: Double?,

    @SerializedName("totalAmount")
    var totalAmount: Double?,

    @SerializedName("metaData")
    var metaData: String?,

    @SerializedName("note")
    var note: String?,

    @SerializedName("orderCategory")
    var orderCategory: String?,

    @SerializedName("transactionResult")
    var transactionResult: String?,

    @SerializedName("err")
    var error: String?,

    @SerializedName("messageFailed")
    var messageFailed: String? = null,

    @SerializedName("action")
    var action: String? = null,

    @SerializedName("detail")
    val details: ArrayList<ModelBill.BillSection>? = arrayListOf(),

    @SerializedName("redirectTimer")
    var redirectTimer: Int? = 5,

    @SerializedName("isRedirect")
    var isRedirect: Boolean? = false,

    @SerializedName("urlPayment")
    var redirectUrl: String? = null,

    @SerializedName("bonusUsed")
    var bonusUsed: String? = "",

    @SerializedName("paymentMethod")
    var paymentMethod: String? = "",

    @SerializedName("cbopTransactionAmount")
    var cbopTransactionAmount: String? = ""

        )
