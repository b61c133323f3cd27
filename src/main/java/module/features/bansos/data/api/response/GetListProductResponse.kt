/*
 * Gson reads the "products" array into ProductResponse items, or null.
 */
package module.features.bansos.data.api.response

import com.google.gson.annotations.SerializedName

data class GetListProductResponse(@SerializedName("products") val productResponse: List<ProductResponse>?) {}
