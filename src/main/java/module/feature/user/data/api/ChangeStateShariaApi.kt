/*
 * Defines the Retrofit POST call that sends a sharia state change and the Gson model of its reply.
 * The caller supplies the request body and two header strings for each call, and the result comes
 * back inside BaseResponse.
 */
package module.feature.user.data.api

import com.google.gson.annotations.SerializedName
import module.feature.user.domain.model.DataChangeStateSharia
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

object ChangeStateShariaApi {

    const val url = "syariah/default/group_syariah/insert"

    interface Api {

        /**
         * The path is relative to the Retrofit base URL that the service is built with.
         */
        @POST(url)
        suspend fun changeStateShariaApi(
            @Body requestActiveSyariah: DataChangeStateSharia,
            @Header("x-koya-geheim") pinTimestamp: String,
            @Header("x-kiting") timestamp: String
        ): BaseResponse<ResponseChangeStateShariaDataApi>

    }

    /**
     * Every field except status may be null when the server leaves it out.
     */
    data class ResponseChangeStateShariaDataApi(
        @SerializedName("token")
        val token: String?,

        @SerializedName("msisdn")
        val msisdn: String?,

        @SerializedName("reason")
        val reason: String?,

        @SerializedName("customerId")
        val customerId: String?,

        @SerializedName("email")
        val email: String?,

        @SerializedName("status")
        val status: Int,
    )
}
