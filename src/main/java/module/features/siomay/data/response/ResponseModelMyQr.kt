/*
 * Gson fills this nullable user-detail model from the JSON keys named in each annotation; any key
 * absent from the response leaves its field null.
 */
package module.features.siomay.data.response

import com.google.gson.annotations.SerializedName

data class ResponseModelMyQr(
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("photoUrl") val photoUrl: String?,
    @SerializedName("middleName") val middleName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("msisdn") val msisdn: String?,
)
