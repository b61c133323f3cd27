/*
 * Fetches another user's details with a GET that puts the target msisdn in a destination header.
 * toDestinationUserData then turns the nullable response into a DestinationUserData.
 */
package module.feature.user.data.api

import com.google.gson.annotations.SerializedName
import module.feature.user.domain.model.DestinationUserData
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Header

object RequestUserDestinationApi {

    const val path = "user/destination"

    data class UserDetailResponse(
        @SerializedName("name")
        val name: String?,
        @SerializedName("msisdn")
        val msisdn: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("emailStatus")
        val emailStatus: String?,
        @SerializedName("urlProPic")
        val imagePath: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("uuid")
        val uuid: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("sharia")
        val sharia: Boolean? = false,
        @SerializedName("question")
        val isSecurityQuestionSet: Boolean? = false,
    ) {
        /**
         * Null strings become empty strings and a null sharia becomes false. email, emailStatus,
         * uuid, status and isSecurityQuestionSet are not carried over.
         */
        fun toDestinationUserData() = DestinationUserData(
            name = name.orEmpty(),
            msisdn = msisdn.orEmpty(),
            photo = imagePath.orEmpty(),
            type = type.orEmpty(),
            sharia = sharia ?: false,
        )
    }

    interface Api {
        @GET(path)
        suspend fun requestUserDestinationApi(
            @Header("destination") msisdn: String
        ): BaseResponse<UserDetailResponse>
    }
}
