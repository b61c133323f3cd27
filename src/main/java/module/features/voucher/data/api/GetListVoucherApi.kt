/*
 * Defines the remote call that fetches the voucher list: a Retrofit POST to voucher/vouchers
 * sending language and msisdn headers, with a body that Gson maps into a BaseResponse wrapping a
 * list of VoucherResponse.
 */
package module.features.voucher.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Header
import retrofit2.http.POST

object GetListVoucherApi {

    /**
     * Every field is nullable, so callers must handle missing values. Some JSON keys differ from
     * the property names; for example, expired fills expiredInMillis and imgUrl fills imageUrl.
     */
    data class VoucherResponse(
        @SerializedName("id")
        val id: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("detail")
        val detail: String?,
        @SerializedName("expired")
        val expiredInMillis: Long?,
        @SerializedName("menuId")
        val menuId: String?,
        @SerializedName("imgUrl")
        val imageUrl: String?,
        @SerializedName("limit")
        val limit: String?,
        @SerializedName("code")
        val code: String?,
        @SerializedName("bankCode")
        val bankCode: List<String>?,
        @SerializedName("category")
        val category: List<String>?
    )


    interface Api {
        @POST("voucher/vouchers")
        suspend fun getVoucherList(
            @Header("accepted-language") language : String,
            @Header("msisdn") msisdn: String
        ): BaseResponse<List<VoucherResponse>>
    }
}
