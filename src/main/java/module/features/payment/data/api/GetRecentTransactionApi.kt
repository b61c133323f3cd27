/*
 * Declares a Retrofit endpoint that POSTs a request body to the relative path "activity/get",
 * together with the Gson models for its request and response. A caller builds
 * RequestTransactionActivity and calls the suspend method from a coroutine. It receives a
 * BaseResponse wrapping TransactionType, which holds separate favorite and recent lists of
 * Transaction records.
 */
package module.features.payment.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object GetRecentTransactionApi {
    const val url = "activity/get"

    interface Api {
        @POST(url)
        suspend fun getRecentTransaction(
            @Body requestCollectionActivity: RequestTransactionActivity
        ): BaseResponse<TransactionType>
    }

    data class RequestTransactionActivity(
        val msisdn: String?,
        val recentType: String?,
        val category: String? = "RECENT"
    )

    /**
     * Either list is null when its key is absent from the response.
     */
    data class TransactionType(
        @SerializedName("favorite")
        val favorite: List<Transaction>?,
        @SerializedName("recent")
        val recent: List<Transaction>?
    )

    /**
     * The nested details arrive under the JSON key "data" and are exposed as transactionData.
     */
    data class Transaction(
        @SerializedName("id")
        val id: String? = "",
        @SerializedName("msisdn")
        val msisdn: String?,
        @SerializedName("recentType")
        val recentType: String?,
        @SerializedName("category")
        val category: String?,
        @SerializedName("data")
        val transactionData: TransactionData?
    )

    /**
     * Only category and imageUrl are var, so just these two can be reassigned after parsing.
     */
    data class TransactionData (
        @SerializedName("transactionType")
        val transactionType : String?,
        @SerializedName("transactionDate")
        val transactionDate : Long?,
        @SerializedName("customerNumber")
        val customerNumber : String?,
        @SerializedName("description")
        val description : String?,
        @SerializedName("category")
        var category : String?,
        @SerializedName("categoryEN")
        val categoryEN : String?,
        @SerializedName("imageUrl")
        var imageUrl : String?,
        @SerializedName("menuId")
        val menuId : String?,
        @SerializedName("bankCode")
        val bankCode : String?,
        @SerializedName("bankName")
        val bankName : String?,
        @SerializedName("subTitle")
        val subTitle : String?,
        @SerializedName("destinationData")
        val destinationData : String? = null,
        @SerializedName("destinationReference")
        val destinationReference : String? = null,
        @SerializedName("destination")
        val destination : String? = null,
        @SerializedName("destinationName")
        val destinationName : String? = null
    )
}
