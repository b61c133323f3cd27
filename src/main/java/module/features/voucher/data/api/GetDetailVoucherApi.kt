/*
 * Declares the Retrofit endpoint and Gson response model for fetching one voucher's details. The
 * caller sends msisdn and voucherId as headers and gets a BaseResponse wrapping a
 * VoucherDetailResponse.
 */
package module.features.voucher.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Header
import retrofit2.http.POST

object GetDetailVoucherApi {
    /**
     * Every field is nullable, so a key that is missing from the JSON leaves that field null, and
     * readers must handle null.
     */
    data class VoucherDetailResponse(

        @SerializedName("id") val id: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("detail") val detail: String?,
        @SerializedName("expired") val expiredInMillis: Long?,
        @SerializedName("menuId") val menuId: String?,
        @SerializedName("imgUrl") val imageUrl: String?,
        @SerializedName("limit") val limit: String?,
        @SerializedName("code") val code: String?,
        @SerializedName("minTrx") val minimumTransaction: String?,
        @SerializedName("eligibleSof") val eligibleSof: String?,
        @SerializedName("toc") val toc: String?,
        @SerializedName("howToUse") val howToUse: String?,
        @SerializedName("bankCode") val bankCode: List<String>?,
        @SerializedName("category") val category: List<String>?

    )


    interface Api {
        /**
         * The request is a POST with no body, since both inputs travel as headers.
         */
        @POST("voucher/vouchers/detail")
        suspend fun getDetailVoucher(
            @Header("msisdn") msisdn: String,
            @Header("voucherId") voucherId: String,
        ): BaseResponse<VoucherDetailResponse>
    }
}
