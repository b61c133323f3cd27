/*
 * Models a bill for Gson: a bill is split into sections, and each section has an id, an order
 * number, a title and a nullable list of key/value entries. Each entry can also carry a display
 * theme and extra text.
 */
package module.features.payment.data.api.response

import com.google.gson.annotations.SerializedName

object ModelBill {
    data class BillSection(
        @SerializedName("id") val id: Int,
        @SerializedName("order") val order: Int,
        @SerializedName("title") val title: String?,
        @SerializedName("data") val data: ArrayList<BillKeypair>?
    )

    data class BillKeypair(
        @SerializedName("key") var key: String?,
        @SerializedName("value") var value: String? = null,
        @SerializedName("themes") val themes: Theme? = Theme(),
        @SerializedName("extra") var extra: String? = null
    )

    data class Theme(
        @SerializedName("size") val size: String? = null,
        @SerializedName("style") val style: List<String>? = ArrayList(),
        @SerializedName("color") val color: String? = null
    )

    /**
     * This class has no SerializedName annotations, so under Gson's default naming it reads JSON
     * keys that match its property names.
     */
    data class Keypair(
        var key: String?,
        var value: String? = null
    )
}
