/*
 * Defines the Retrofit POST to the onboard archive endpoint. It sends a body of number, PIN and
 * recovery fields and reads back a title and description inside BaseResponse.
 */
package module.feature.login.data.api

import com.google.gson.annotations.SerializedName

import module.libraries.datainfra.remote.BaseResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object ArchiveAccountApi {
    /**
     * This value equals LoginApi.STATUS_MSISDN_LOCKED, and INVALID_PIN equals
     * LoginApi.STATUS_WRONG_PIN_USER.
     */
    const val ACCOUNT_BLOCKED = "10010009"
    const val FAILED_TO_RECOVER = "10010062"
    const val INVALID_PIN = "10010006"

    const val url = "onboard/archive"

    interface Api {
        /**
         * The header defaults to null, and Retrofit skips null header values, so callers may leave
         * it out.
         */
        @POST(url)
        suspend fun requestArchive(
            @Body requestArchive: RequestArchiveBody,
            @Header("x-koya-geheim") timestamp: String? = null
        ): BaseResponse<ResponseArchiveAccount>
    }

    /**
     * With these defaults a caller sets only the fields it needs; recoveryData starts as false,
     * not null.
     */
    data class RequestArchiveBody(
        @SerializedName("msisdn")
        val msisdn: String? = null,

        @SerializedName("newMsisdn")
        val newMsisdn: String? = null,

        @SerializedName("oldMsisdn")
        val oldMsisdn: String? = null,

        @SerializedName("recoveryData")
        val recoveryData: Boolean? = false,

        @SerializedName("pinNewMsisdn")
        val pinNewMsisdn: String? = null
    )

    data class ResponseArchiveAccount(
        @SerializedName("title")
        val title: String? = null,

        @SerializedName("description")
        val description: String? = null
    )
}
