/*
 * Gson request body for confirming a cardless withdrawal, sent under the annotated JSON keys, not
 * the property names.
 */
package module.feature.cardlesswithdrawal.data.api.request

import com.google.gson.annotations.SerializedName

data class RequestConfirmCardless(
    @SerializedName("rendang")
    val msisdn: String?,
    @SerializedName("dadar")
    val denomID: Int?,
    @SerializedName("krecek")
    val securityPIN: String?
)
