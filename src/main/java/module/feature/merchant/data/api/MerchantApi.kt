/*
 * Defines the nearest-outlet lookup. The Retrofit Api interface POSTs a RequestBody with
 * coordinates, name, offset and limit, and Gson fills MerchantResponse, Store and Images from the
 * reply inside a BaseResponse. toMerchantObject then turns each nullable response into a domain
 * Merchant. It takes the banner and logo paths from the store's images.
 */
package module.feature.merchant.data.api

import com.google.gson.annotations.SerializedName
import module.feature.merchant.domain.model.Merchant
import module.libraries.datainfra.remote.BaseResponse
import module.libraries.utilities.extension.orZero
import retrofit2.http.Body
import retrofit2.http.POST

object MerchantApi {

    //* ------------------------------------- API Path -------------------------------------
    const val merchant_nearby = "merchant/store/find/outlet/nearest"

    //* ------------------------------------- Body Section -------------------------------------
    data class RequestBody(
        val latitude: Float,
        val longitude: Float,
        val offset: Int,
        val name:String,
        val limit: Int
    )

    //* ------------------------------------- Response Section -------------------------------------
    data class MerchantResponse(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("description") val desc: String? = null,
        @SerializedName("address") val address: String? = null,
        @SerializedName("distance") val distance: Float? = null,
        @SerializedName("longitude") val longitude: Float? = null,
        @SerializedName("latitude") val latitude: Float? = null,
        @SerializedName("store") val store: Store?,
    ){
        //* Transform function
        fun toMerchantObject() : Merchant{
            // find returns the first image whose lowercased type contains "banner", so
            // "Store_Banner" matches. With no store, no images or no match the result is null, and
            // bannerPath becomes an empty string.
            val banner = store?.images?.find { it.imageType?.lowercase()?.contains("banner") == true }
            val bannerPath = banner?.imagePath.orEmpty()

            // Matched the same way as the banner, so one image whose type holds both words would
            // serve as banner and logo alike.
            val logo = store?.images?.find { it.imageType?.lowercase()?.contains("logo") == true }
            val logoPath = logo?.imagePath.orEmpty()

            // Null text fields become empty strings through orEmpty, while nullable coordinates
            // and distance go through orZero.
            return Merchant(
                id = id.orEmpty(),
                name = name.orEmpty(),
                description = desc.orEmpty(),
                address = address.orEmpty(),
                longitude = longitude.orZero(),
                latitude = latitude.orZero(),
                distance = distance.orZero(),
                imageBanner = bannerPath,
                imageLogo = logoPath
            )
        }
    }

    data class Store(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("images") val images: List<Images>?,
        @SerializedName("categories") val categories: List<Category>?
    )

    data class Category(
        @SerializedName("id") val id: String?,
        @SerializedName("label") val label: String?,
        @SerializedName("description") val desc: String?
    )

    data class Images(
        @SerializedName("id") val id: String?,
        @SerializedName("imageType") val imageType: String?,
        @SerializedName("imagePath") val imagePath: String?
    )

    //* ------------------------------------- api Section -------------------------------------
    interface Api {
        /**
         * The path has no leading slash, so Retrofit resolves it against the base URL of the
         * instance that creates this interface.
         */
        @POST(merchant_nearby)
        suspend fun findNearestMerchant(@Body bodyMerchant : RequestBody) : BaseResponse<List<MerchantResponse>>
    }
}
