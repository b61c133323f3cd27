/*
 * Posts the old and new msisdn to the balance recovery endpoint. It gets back a title and
 * description that are both nullable and default to null when absent.
 */
package module.feature.user.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object RecoveryBalanceApi {
    const val url = "onboard/recoveryBalance"

    /**
     * Kept as a String constant; RecoveryDataApi declares the same value under the same name.
     */
    const val ACCOUNT_FAILED_TO_RECOVER = "10010062"

    interface Api {
        @POST(url)
        suspend fun requestRecoveryBalanceApi(
            @Body requestArchive: RequestBody
        ): BaseResponse<ResponseRecoveryBalance>
    }

    data class RequestBody(
        @SerializedName("oldMsisdn") val oldMsisdn: String,
        @SerializedName("newMsisdn") val newMsisdn: String
    )

    data class ResponseRecoveryBalance(
        @SerializedName("title") val title: String? = null,
        @SerializedName("description") val description: String? = null
    )
}
