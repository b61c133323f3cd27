/*
 * Looks up the account behind a destination msisdn with GET user/destination and maps the reply to
 * the domain Account. The msisdn is sent in a header, and toAccount keeps only the name, msisdn,
 * photo URL and a premium flag derived from type.
 */
package module.features.p2p.data.api

import com.google.gson.annotations.SerializedName
import module.features.p2p.domain.model.Account
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Header

object GetUserDestinationApi {
    const val path = "user/destination"

    data class UserDetailResponse(
        @SerializedName(value = "name")
        val name: String?,
        @SerializedName(value = "msisdn")
        val msisdn: String?,
        @SerializedName(value = "email")
        val email: String?,
        @SerializedName(value = "emailStatus")
        val emailStatus: String?,
        @SerializedName(value = "urlProPic")
        val imagePath: String?,
        @SerializedName(value = "type")
        val type: String?,
        @SerializedName(value = "uuid")
        val uuid: String?,
        @SerializedName(value = "status")
        val status: String?,
        @SerializedName(value = "question")
        val isSecurityQuestionSet: Boolean? = false,
    )

    /**
     * isPremium is true only for the exact, case-sensitive type "FULL SERVICE", so "full service"
     * or a null type gives false.
     */
    fun UserDetailResponse.toAccount(): Account {
        return Account(
            name = this.name ?: "",
            msisdn = this.msisdn ?: "",
            photo = this.imagePath ?: "",
            isPremium = (this.type == "FULL SERVICE"),
        )
    }

    interface Api {
        /**
         * The msisdn is sent as the destination header, not as a query parameter.
         */
        @GET(path)
        suspend fun getAccountDetail(@Header("destination") msisdn: String): BaseResponse<UserDetailResponse>
    }
}
