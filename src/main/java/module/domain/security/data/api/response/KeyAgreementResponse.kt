/*
 * Holds three nullable key-agreement strings that Gson fills from the JSON names given in each
 * @SerializedName.
 */
package module.domain.security.data.api.response

import com.google.gson.annotations.SerializedName

data class KeyAgreementResponse(
    @SerializedName("x1")
    val keyAgreementFirst: String?,
    @SerializedName("x2")
    val keyAgreementSecond: String?,
    @SerializedName("x3")
    val keyAgreementThird: String?
)
