/*
 * Builds the user-details model from a GET on the user detail endpoint. The server's Gson-mapped
 * response is turned into the domain UserData by toUserData. Any missing text field becomes an
 * empty string, and the service type is picked by an exact text match. The security-question and
 * sharia flags are declared with a default of false.
 */
package module.feature.user.data.api

import com.google.gson.annotations.SerializedName
import module.feature.user.domain.model.AvatarImage
import module.feature.user.domain.model.Email
import module.feature.user.domain.model.EmailStatus
import module.feature.user.domain.model.ServiceType
import module.feature.user.domain.model.UserData
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET

object FetchUserDataApi {
    const val url = "user/detail"

    interface Api {
        @GET(url)
        suspend fun requestUserDataApi(): BaseResponse<ResponseUserDataApi>
    }

    data class ResponseUserDataApi(
        @SerializedName("name") val name: String?,
        @SerializedName("msisdn") val msisdn: String?,
        @SerializedName("email") val email: String?,
        @SerializedName("emailStatus") val emailStatus: String?,
        @SerializedName("urlProPic") val imagePath: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("uuid") val uuid: String?,
        @SerializedName("status") val status: String?,
        @SerializedName("question") val isSecurityQuestionSet: Boolean = false,
        @SerializedName("sharia") val isSharia: Boolean = false,
        @SerializedName("highRisk") val highRisk: String?,
        @SerializedName("occupation") val occupation: String?,
        @SerializedName("sourceIncome") val sourceIncome: String?
    ) {
        /**
         * Arguments are passed by position into UserData, so their order must match its
         * constructor. Only a type of exactly "FULL SERVICE" gives FullService; any other value,
         * including null or "Full Service", gives BasicService. The avatar path is always tagged
         * as a remote image.
         */
        fun toUserData(): UserData = UserData(
            name.orEmpty(),
            AvatarImage.from(imagePath.orEmpty(), AvatarImage.ImageSource.REMOTE),
            Email(email.orEmpty(), EmailStatus.get(emailStatus)),
            uuid.orEmpty(),
            if (type == "FULL SERVICE") ServiceType.FullService else ServiceType.BasicService,
            isSecurityQuestionSet,
            isSharia,
            occupation.orEmpty(),
            highRisk.orEmpty(),
            sourceIncome.orEmpty()
        )
    }
}
