/*
 * Posts the old and new msisdn to the data recovery endpoint. The request and response shapes
 * match RecoveryBalanceApi; only the path and the method name differ.
 */
package module.feature.user.data.api

import com.google.gson.annotations.SerializedName
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object RecoveryDataApi {
    const val url = "onboard/recoveryData"

    /**
     * Both codes are String constants, and ACCOUNT_FAILED_TO_RECOVER has the same value as the one
     * in RecoveryBalanceApi.
     */
    const val ACCOUNT_FAILED_TO_RECOVER = "10010062"
    const val STATUS_GENERAL_ERROR = "10010001"

    interface Api {
        @POST(url)
        suspend fun requestRecoveryData(
            @Body requestArchive: RequestBody
        ): BaseResponse<ResponseRecoveryData>
    }

    data class RequestBody(
        @SerializedName("oldMsisdn") val oldMsisdn: String,
        @SerializedName("newMsisdn") val newMsisdn: String
    )

    data class ResponseRecoveryData(
        @SerializedName("title") val title: String? = null,
        @SerializedName("description") val description: String? = null
    )
}
