/*
 * Turns the login flow's server calls into domain results. Each override builds a request body,
 * creates the matching Retrofit API interface, calls it, and switches on the response's status
 * string. Known codes become typed outcomes that carry the server's message, title, content or
 * counters. Any unmatched status, or an unexpected state inside a "00" reply, ends in
 * response.throwException(). Successful access validation, OTP validation and login also build a
 * UserData from UserData.INIT, and login adds an AuthorizationToken. validateOTPForLogin takes a
 * refId, which requestOTPForLogin reads from its successful response.
 */
package module.feature.login.data.datasource

import module.common.core.domain.model.AuthorizationToken
import module.corecustomer.basedata.throwException
import module.feature.login.data.api.AccessValidationApi
import module.feature.login.data.api.AccessValidationApi.RequestAccessValidation
import module.feature.login.data.api.ArchiveAccountApi
import module.feature.login.data.api.ArchiveAccountApi.RequestArchiveBody
import module.feature.login.data.api.LoginApi
import module.feature.login.data.api.LoginApi.RequestLogin
import module.feature.login.data.api.LoginApi.ResponseLogin
import module.feature.login.data.api.RequestOTPApi
import module.feature.login.data.api.RequestOTPApi.RequestOTP
import module.feature.login.data.api.ValidateOTPApi
import module.feature.login.data.api.ValidateOTPApi.RequestBody
import module.feature.login.data.api.ValidateOTPApi.ResponseValidateOTP
import module.feature.login.domain.datasource.LoginRemoteDataSource
import module.feature.login.domain.dto.AccessValidationDto
import module.feature.login.domain.dto.RequestLoginDto
import module.feature.login.domain.dto.ValidateOtpDto
import module.feature.login.domain.model.LoginStatus
import module.feature.login.domain.model.MSISDNAccessValidationStatus
import module.feature.login.domain.model.OTPRequestStatus
import module.feature.login.domain.model.OTPType
import module.feature.login.domain.model.OTPValidationStatus
import module.feature.login.domain.model.ValidateCurrentPinStatus
import module.feature.user.domain.model.Email
import module.feature.user.domain.model.EmailStatus
import module.feature.user.domain.model.ServiceType
import module.feature.user.domain.model.UserData
import module.libraries.datainfra.remote.BaseEmptyBodyResponse
import module.libraries.datainfra.remote.BaseRemoteImpl
import module.libraries.datainfra.remote.BaseResponse
import module.libraries.datainfra.util.validateNotNull
import module.libraries.utilities.extension.orFalse
import module.libraries.utilities.extension.orZero
import retrofit2.Retrofit

/**
 * The retrofit passed in goes to BaseRemoteImpl. Every method below reads it back as retrofit and
 * creates its API interface at call time.
 */
class LoginRemoteDataSourceImpl(retrofit: Retrofit) : BaseRemoteImpl(retrofit), LoginRemoteDataSource {

    override suspend fun requestAccessValidation(keyword: String): AccessValidationDto {
        val body = RequestAccessValidation(
            keyword
        )
        val api = retrofit.create(AccessValidationApi.Api::class.java)
        val response = api.getAccessValidation(body)
        // Only "00" reads the payload through validateResponse. The three 1001003x codes all give
        // MaxMSISDN with the server message and no user.
        return when (response.status) {
            "00" -> {
                // The validated payload is used below without null checks, unlike the
                // response.data? reads elsewhere in this class.
                val data = validateResponse(response)
                val user = UserData.INIT.copy(
                    email = Email(data.email.orEmpty(), EmailStatus.get(data.emailStatus)),
                    isSecurityQuestionSet = data.hasSecurityQuestion.orFalse()
                )
                // A payload status of SUSPENDED wins over the state. Otherwise the state picks the
                // next step, and a missing or unknown state throws even though the status was
                // "00".
                val locState = if(data.status == "SUSPENDED"){
                    MSISDNAccessValidationStatus.Suspended
                }else{
                    when (response.data?.state) {
                        "OTP" -> MSISDNAccessValidationStatus.NeedOTPValidation
                        "LOGIN" -> MSISDNAccessValidationStatus.NeedSecurityPinValidation
                        else -> response.throwException()
                    }
                }
                AccessValidationDto(
                    model = locState,
                    userData = user
                )
            }
            "10010037",
            "10010038",
            "10010039" -> {
                // No user data is returned here, so callers get only the limit message.
                AccessValidationDto(
                    model = MSISDNAccessValidationStatus.MaxMSISDN(
                        message = response.message.orEmpty()
                    ),
                    userData = null
                )
            }
            else -> response.throwException()
        }

    }

    /**
     * The timestamp is not part of the request body; it is passed to userLogin as a separate
     * argument.
     */
    override suspend fun requestLogin(
        msisdn: String,
        securityPin: String,
        pushId: String,
        timestamp: String
    ): RequestLoginDto {
        val body = RequestLogin(
            msisdn,
            securityPin,
            pushId
        )
        val api = retrofit.create(LoginApi.Api::class.java)
        val response = api.userLogin(body, timestamp)
        // The status is mapped first. User and token are built only for Success, so
        // InvalidSecurityPin and AccountBlocked return both as null.
        val loginStatus = getLoginStatusFromResponse(response)
        val user = if (loginStatus is LoginStatus.Success) {
            // Here EmailStatus.get receives data.state (VERIFY, NOT_SET or UNVERIFY), not a
            // separate email status field. A type equal to ServiceType.FullService.type gives
            // FullService; any other value, including null, gives BasicService.
            UserData.INIT.copy(
                uuid = response.data?.uuid.orEmpty(),
                email = Email(response.data?.email.orEmpty(), EmailStatus.get(response.data?.state)),
                isSharia = response.data?.isSharia.orFalse(),
                serviceType = if(response.data?.type == ServiceType.FullService.type) ServiceType.FullService else ServiceType.BasicService
            )
        } else {
            null
        }
        val token = if (loginStatus is LoginStatus.Success) {
            // The token pair is passed through validateNotNull and is only built on a successful
            // login.
            AuthorizationToken(
                token = response.data?.auth.validateNotNull(),
                refreshToken = response.data?.refreshToken.validateNotNull()
            )
        } else {
            null
        }
        return RequestLoginDto(
            model = loginStatus,
            userData = user,
            token = token
        )
    }

    private fun getLoginStatusFromResponse(response: BaseResponse<ResponseLogin>) =
        when (response.status) {
            "00" -> {
                val state = response.data?.state
                // Only these three states count as a successful login. A "00" reply with any other
                // state, or with no data, throws.
                if (state == "VERIFY" || state == "NOT_SET" || state == "UNVERIFY") {
                    LoginStatus.Success(
                        uuid = response.data?.uuid.orEmpty(),
                        email = response.data?.email.orEmpty()
                    )
                } else {
                    response.throwException()
                }
            }
            "10010006" -> {
                // The remaining chance count defaults to 0 when the server omits it.
                LoginStatus.InvalidSecurityPin(
                    chance = response.data?.chance.orZero()
                )
            }
            "10010004",
            "10010009" -> {
                // Both codes map to the same blocked result and carry no server text.
                LoginStatus.AccountBlocked
            }
            else -> {
                response.throwException()
            }
        }

    /**
     * Nothing is returned. The call's outcome rests only on what validateResponse does with the
     * response.
     */
    override suspend fun requestArchiveAccount(msisdn: String) {
        val api = retrofit.create(ArchiveAccountApi.Api::class.java)
        val body = RequestArchiveBody(
            msisdn = msisdn
        )
        val response = api.requestArchive(body)
        validateResponse(response)
    }

    override suspend fun requestOTPForLogin(msisdn: String): OTPRequestStatus {
        val body = RequestOTP(
            msisdn = msisdn
        )
        val api = retrofit.create(RequestOTPApi.Api::class.java)
        val response = api.requestOTP(body)
        // The "06" and "SH_06" codes mean too many OTP requests, "00" means the OTP was sent, and
        // "SH_08" or "10010010" mean too many wrong OTP entries.
        return when (response.status) {
            "06",
            "SH_06" -> OTPRequestStatus.OTPRequestLimit(
                title = response.data?.title.orEmpty(),
                content = response.data?.content.orEmpty()
            )
            "00" -> {
                val info = response.data?.info.orEmpty().substringAfterLast(
                    delimiter = " "
                )
                // The "@" check runs before "+", so a word containing both is treated as Email.
                val otpType = when {
                    info.isBlank() -> OTPType.Blank
                    info.contains("@") -> OTPType.Email
                    info.contains("+") -> OTPType.SMS
                    else -> OTPType.Blank
                }
                // refId comes from the top level of the response, not from data. The full
                // untrimmed info string is stored, not the word used for the type.
                OTPRequestStatus.Success(
                    refId = response.refId.validateNotNull(),
                    MSISDN = msisdn,
                    counter = response.data?.counter.orZero(),
                    maxCounter = response.data?.maxCounter.orZero(),
                    content = response.data?.content.orEmpty(),
                    warning = response.data?.warning.orEmpty(),
                    info = response.data?.info.orEmpty(),
                    type = otpType
                )
            }
            "SH_08",
            "10010010" -> OTPRequestStatus.WrongOTPLimit(
                message = response.message.orEmpty(),
                title = response.data?.title.orEmpty(),
                content = response.data?.content.orEmpty()
            )
            else -> response.throwException()
        }
    }

    override suspend fun validateOTPForLogin(
        msisdn: String,
        otp: String,
        refId: String
    ): ValidateOtpDto {
        val body = RequestBody(
            msisdn = msisdn,
            otp = otp,
            refId = refId
        )
        val api = retrofit.create(ValidateOTPApi.Api::class.java)
        val response = api.requestValidateOTP(body)
        return when (response.status) {
            "00" -> {
                val data = validateResponse(response)
                val user = UserData.INIT.copy(
                    email = Email(data.email.orEmpty(), EmailStatus.get(data.emailStatus)),
                    isSecurityQuestionSet = data.hasSecurityQuestion.orFalse()
                )
                // The payload status picks the branch. NORMAL goes on to validateState; ARCHIVE
                // and SUSPENDED both give AccountSuspended but still return the user. Any other
                // status throws.
                when (data.status) {
                    "NORMAL" -> ValidateOtpDto(
                        model = validateState(data, response),
                        userData = user
                    )
                    "ARCHIVE",
                    "SUSPENDED" -> ValidateOtpDto(
                        model = OTPValidationStatus.AccountSuspended,
                        userData = user
                    )
                    else -> response.throwException()
                }
            }
            "10010010" -> {
                // Too many wrong OTP attempts is reported without user data.
                ValidateOtpDto(
                    model = OTPValidationStatus.WrongOTPLimit(
                        message = response.message.orEmpty(),
                        title = response.data?.title.orEmpty(),
                        content = response.data?.content.orEmpty()
                    ),
                    userData = null
                )
            }
            "10010013" -> {
                // A wrong OTP returns only the server message and no user.
                ValidateOtpDto(
                    model = OTPValidationStatus.InvalidOTP(
                        message = response.message.orEmpty()
                    ),
                    userData = null
                )
            }
            else -> response.throwException()
        }
    }

    override suspend fun validateCurrentPin(
        newMsisdn: String,
        oldMsisdn: String,
        pin: String,
        timestamp: String
    ): ValidateCurrentPinStatus {
        // This reuses the archive request type with recoveryData set to true. The entered PIN is
        // sent as pinNewMsisdn for the new number.
        val body = RequestArchiveBody(
            newMsisdn = newMsisdn,
            oldMsisdn = oldMsisdn,
            recoveryData = true,
            pinNewMsisdn = pin
        )
        val api = retrofit.create(ArchiveAccountApi.Api::class.java)
        // This is the same archive endpoint as requestArchiveAccount, but here the timestamp is
        // sent and the status is mapped instead of validated.
        val response = api.requestArchive(body, timestamp)
        val data = response.data
        val message = response.message
        // Codes 10010006 and 10010009 are the same as login's invalid PIN and blocked codes, but
        // here they carry the server message.
        return when (response.status) {
            "00" -> ValidateCurrentPinStatus.Success
            "10010062" -> ValidateCurrentPinStatus.FailToRecover(
                title = data?.title.orEmpty(),
                description = data?.description.orEmpty()
            )
            "10010006" -> ValidateCurrentPinStatus.InvalidPin(
                message = message.orEmpty()
            )
            "10010009" -> ValidateCurrentPinStatus.AccountBlocked(
                message = message.orEmpty()
            )
            else -> {
                response.throwException()
            }
        }
    }

    private fun validateState(
        data: ResponseValidateOTP,
        response: BaseEmptyBodyResponse
    ) = when (data.tap) {
        // tap set to false gives StateAway whatever the state is. Both true and null fall through
        // to the state mapping below.
        false -> OTPValidationStatus.StateAway
        else -> {
            when (data.state) {
                "NEW_USER" -> OTPValidationStatus.TcashAccountMigration
                "SIGNUP" -> OTPValidationStatus.Registration
                "NEW_DEVICE" -> OTPValidationStatus.AccountConfirmation
                "LOCKED" -> OTPValidationStatus.AccountBlocked
                "LOGIN" -> OTPValidationStatus.Login
                "SET_PIN" -> OTPValidationStatus.SetNewPin
                else -> {
                    // The response is passed in only so that an unknown state can be thrown
                    // through it.
                    response.throwException()
                }
            }
        }
    }

}
