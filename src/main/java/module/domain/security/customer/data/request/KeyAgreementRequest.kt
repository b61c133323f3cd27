/*
 * Body of the key-exchange call; Gson writes each key under the name in its SerializedName
 * annotation, not under the property name.
 */
package module.domain.security.customer.data.request

import com.google.gson.annotations.SerializedName

data class KeyAgreementRequest(
    @SerializedName("Marlo")
    val key1: String,
    @SerializedName("Fenwick")
    val key2: String,
    @SerializedName("Odessa")
    val key3: String
)
