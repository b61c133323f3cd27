/*
 * Sends a registration request over Retrofit and turns the reply into a RequestRegisterAccountDto.
 * requestRegisterAccount packs its arguments into a RegisterAccountApi.RequestRegister body and
 * calls registerAccount with the timestamp. It then passes the BaseResponse to
 * getRegisterAccountStatusFromResponse, which picks a RegisterAccountStatus from the status code.
 * For Success, SuccessSharia and FailSharia, the reply's data block also fills the user data and
 * tokens, while Error leaves both null.
 */
package module.feature.register.data.datasource

import module.common.core.domain.model.AuthorizationToken
import module.feature.register.data.api.RegisterAccountApi
import module.feature.register.domain.datasource.RegisterRemoteDataSource
import module.feature.register.domain.dto.RequestRegisterAccountDto
import module.feature.register.domain.model.RegisterAccountStatus
import module.feature.user.domain.model.Email
import module.feature.user.domain.model.EmailStatus
import module.feature.user.domain.model.ServiceType
import module.feature.user.domain.model.UserData
import module.libraries.datainfra.remote.BaseRemoteImpl
import module.libraries.datainfra.remote.BaseResponse
import module.libraries.datainfra.util.validateNotNull
import module.libraries.utilities.extension.orFalse
import retrofit2.Retrofit

class RegisterRemoteDataSourceImpl(retrofit: Retrofit) : BaseRemoteImpl(retrofit), RegisterRemoteDataSource {

    override suspend fun requestRegisterAccount(
        session: String?,
        fullName: String?,
        email: String?,
        pushId: String?,
        pin: String?,
        sharia: Boolean,
        timestamp: String?
    ): RequestRegisterAccountDto {

        val requestRegister = RegisterAccountApi.RequestRegister(
            session, fullName, email, pushId, pin, sharia
        )

        // A new Api proxy is created from the injected Retrofit on every call, and a null
        // timestamp is sent as an empty string.
        val api = retrofit.create(RegisterAccountApi.Api::class.java)
        val response = api.registerAccount(requestRegister, timestamp.orEmpty())

        val status = getRegisterAccountStatusFromResponse(response)
        // FailSharia is grouped with the success cases, so a FailSharia reply still yields user
        // data and tokens; only Error leaves them null.
        return if (status is RegisterAccountStatus.Success || status is RegisterAccountStatus.SuccessSharia || status is RegisterAccountStatus.FailSharia) {
            // User data starts from UserData.INIT and overrides only email, uuid, service type and
            // the sharia flag; a missing data block gives an empty email and uuid, and any type
            // other than FullService's, including a missing one, falls back to BasicService.
            RequestRegisterAccountDto(
                model = status,
                userData = UserData.INIT.copy(
                    email = Email(
                        response.data?.email.orEmpty(), EmailStatus.get(response.data?.state)
                    ),
                    uuid = response.data?.uuid.orEmpty(),
                    serviceType = if (response.data?.type == ServiceType.FullService.type) ServiceType.FullService else ServiceType.BasicService,
                    isSharia = response.data?.isSharia.orFalse()
                ),
                token = AuthorizationToken(
                    token = response.data?.auth.validateNotNull(),
                    refreshToken = response.data?.refreshToken.validateNotNull()
                )
            )
        } else {
            // Error keeps the server message inside the status but carries no user data or token.
            RequestRegisterAccountDto(
                model = status,
                userData = null,
                token = null
            )
        }
    }

    /**
     * Maps the response status string to a status that carries the response message, or an empty
     * string if there is none. For example, "10010201" gives Success, "10010203" gives FailSharia,
     * and any unlisted code such as "99" gives Error.
     */
    private fun getRegisterAccountStatusFromResponse(response: BaseResponse<RegisterAccountApi.ResponseRegister>): RegisterAccountStatus {
        return when (response.status) {
            "00",
            "10010000",
            "10010201" -> {
                RegisterAccountStatus.Success(response.message.orEmpty())
            }

            "10010202" -> {
                RegisterAccountStatus.SuccessSharia(response.message.orEmpty())
            }

            "10010203" -> {
                RegisterAccountStatus.FailSharia(response.message.orEmpty())
            }

            else -> {
                RegisterAccountStatus.Error(response.message.orEmpty())
            }
        }
    }
}
