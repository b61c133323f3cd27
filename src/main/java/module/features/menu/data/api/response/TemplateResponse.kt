/*
 * Holds one template record as Gson parses it from a JSON response.
 */
package module.features.menu.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson fills fields reflectively and leaves them null when a
 * key is absent, ignoring Kotlin's non-null types; order arrives as a String while id and page are
 * Int.
 */
data class TemplateResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("nameEN") val nameEN: String?,
    @SerializedName("browse") val browse: String?,
    @SerializedName("browseTitle") val browseTitle: String?,
    @SerializedName("browseTitleEN") val browseTitleEN: String?,
    @SerializedName("input") val input: String?,
    @SerializedName("inputEN") val inputEN: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("order") val order: String?,
    @SerializedName("inputStyle") val inputStyle: String?,
    @SerializedName("page") val page: Int?,
    @SerializedName("variable") val variable: String?,
    @SerializedName("desc") val desc: String?,
    @SerializedName("descEN") val descEN: String?,
    @SerializedName("value") val value: String?
)
