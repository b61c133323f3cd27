/*
 * Turns the PIN change, PIN creation and account recovery calls of the domain data source into
 * Retrofit requests, and maps each reply's status string to a domain result. Every method follows
 * the same path: it builds a request body, creates the service interface from the inherited
 * retrofit, awaits the suspend call, then branches on response.status. "00" yields the success
 * variant, listed codes yield named failure variants, and any other code is thrown through
 * throwException. The methods share no state beyond the Retrofit instance.
 */
package module.feature.pin.data.datasource

import module.corecustomer.basedata.throwException
import module.feature.pin.data.api.ChangePinApi
import module.feature.pin.data.api.CheckBlockApi
import module.feature.pin.data.api.CreatePinApi
import module.feature.pin.data.api.RequestEmailOTPApi
import module.feature.pin.data.api.RequestEmailVerificationApi
import module.feature.pin.data.api.RequestGenerateMagicLinkApi
import module.feature.pin.data.api.RequestVerifyMagicLinkApi
import module.feature.pin.data.api.ValidateEmailOTPApi
import module.feature.pin.data.api.ValidateSecurityQuestionApi
import module.feature.pin.domain.datasource.SecurityPinRemoteDataSource
import module.feature.pin.domain.model.ChangePinStatus
import module.feature.pin.domain.model.CheckMethodStatus
import module.feature.pin.domain.model.GenerateMagicLinkStatus
import module.feature.pin.domain.model.RequestEmailOTPStatus
import module.feature.pin.domain.model.RequestEmailVerifyStatus
import module.feature.pin.domain.model.ValidateEmailOTPStatus
import module.feature.pin.domain.model.ValidateSecurityQuestionStatus
import module.feature.pin.domain.model.VerifyMagicLinkStatus
import module.libraries.datainfra.remote.BaseRemoteImpl
import module.libraries.utilities.extension.orFalse
import module.libraries.utilities.extension.orZero

import retrofit2.Retrofit

/**
 * It declares no fields of its own, so each call creates its own service and is independent of the
 * others.
 */
class SecurityPinRemoteDataSourceImpl(retrofit: Retrofit) :
    BaseRemoteImpl(retrofit),
    SecurityPinRemoteDataSource {
    override suspend fun changePin(
        msisdn: String, currentPin: String, newPin: String, timestamp: String,
    ): ChangePinStatus {
        // The body carries msisdn and both PINs, and the timestamp goes to changePin as a separate
        // argument.
        val pin = ChangePinApi.RequestChangePin(msisdn, currentPin, newPin)
        val api = retrofit.create(ChangePinApi.Api::class.java)
        val response = api.changePin(pin, timestamp)
        // NewPinEqualOldPin keeps the server message, with null turned into "" by orEmpty, while
        // the other listed codes drop the message.
        return when (response.status) {
            "00" -> ChangePinStatus.Success
            "10010006" -> ChangePinStatus.InvalidSecurityPin
            "10010009" -> ChangePinStatus.AccountBlocked
            "10010063" -> ChangePinStatus.NewPinEqualOldPin(response.message.orEmpty())
            else -> throw response.throwException()
        }
    }

    override suspend fun validateSecurityQuestion(
        msisdn: String,
        selectedQuestionId: Int,
        answer: String,
        timestamp: String
    ): ValidateSecurityQuestionStatus {
        val question = ValidateSecurityQuestionApi.RequestValidateSecurityQuestion(msisdn,selectedQuestionId,answer)
        val api = retrofit.create(ValidateSecurityQuestionApi.Api::class.java)
        val response = api.validateSecurityQuestion(question,timestamp)
        // Success carries the referenceToken from data. If data or the token is null it becomes
        // "", so the result is still Success, only with an empty token.
        return when (response.status) {
            "00" -> ValidateSecurityQuestionStatus.Success(response.data?.referenceToken.orEmpty())
            "10010032" -> ValidateSecurityQuestionStatus.TemporaryBlocked
            "10010033" -> ValidateSecurityQuestionStatus.WrongAnswer(response.message.orEmpty())
            else -> throw response.throwException()
        }
    }

    override suspend fun requestEmailOTP(
        msisdn: String,
        email: String
    ): RequestEmailOTPStatus {
        val otp = RequestEmailOTPApi.RequestDataEmailOTP(msisdn,email)
        val api = retrofit.create(RequestEmailOTPApi.Api::class.java)
        val response = api.requestEmailOTP(otp)
        // The failure codes use message.toString(), so a null message reaches the status as the
        // text "null" instead of "". The codes "10010010" and "10010032" also appear in other
        // methods, where they map to different variants.
        return when(response.status){
            "00" -> {
                // On "00" this method calls validateResponse before it reads the token. changePin
                // and validateSecurityQuestion do not make this call.
                response.validateResponse()
                RequestEmailOTPStatus.Success(response.data?.referenceToken.orEmpty())
            }
            "10010007" -> RequestEmailOTPStatus.EmailNotValid(response.message.toString())
            "10010016" -> RequestEmailOTPStatus.EmailInvalid(response.message.toString())
            "10010018" -> RequestEmailOTPStatus.EmailNotVerified(response.message.toString())
            "10010010" -> RequestEmailOTPStatus.RequestOTPReachedLimit(response.message.toString())
            "10010032" -> RequestEmailOTPStatus.EmailTemporaryBlocked(response.message.toString())
            else -> throw response.throwException()
        }
    }

    override suspend fun validateEmailOTP(
        msisdn: String,
        otp: String,
        refId: String
    ): ValidateEmailOTPStatus {
        // This local otp shadows the otp parameter. The parameter's value is read on this line,
        // and after it otp names the request object. The arguments go in the order otp, msisdn,
        // refId, which differs from the parameter order.
        val otp = ValidateEmailOTPApi.RequestValidateEmailOTP(otp, msisdn, refId)
        val api = retrofit.create(ValidateEmailOTPApi.Api::class.java)
        val response = api.validateEmailOTP(otp)
        // Only "10010013" and "10010010" map to failure variants, and neither carries the server
        // message.
        return when(response.status){
            "00" -> {
                response.validateResponse()
                // Success returns the refId that was passed in, not a value from the response
                // body.
                ValidateEmailOTPStatus.Success(refId)
            }
            "10010013" -> ValidateEmailOTPStatus.OTPInvalid
            "10010010" -> ValidateEmailOTPStatus.OTPLimit
            else -> throw response.throwException()
        }
    }

    override suspend fun createPin(
        refId: String,
        msisdn: String,
        pin: String,
        timestamp: String
    ) {
        // The same pin value fills both the third and the fourth constructor arguments, and this
        // local shadows the pin parameter.
        val pin = CreatePinApi.RequestCreatePin(refId, msisdn, pin, pin)
        val api = retrofit.create(CreatePinApi.Api::class.java)
        val response = api.createPin(pin, timestamp)
        // The method returns nothing and maps no status, so the outcome depends on
        // validateResponse alone.
        response.validateResponse()
    }

    override suspend fun checkMethodResetPin(
        stateBlock: String,
        msisdn: String
    ): CheckMethodStatus {
        // Unlike the other calls, checkBlock takes msisdn as its own argument, outside the request
        // body.
        val api = retrofit.create(CheckBlockApi.Api::class.java)
        val blocked = CheckBlockApi.RequestCheckBlocked(stateBlock)
        val response = api.checkBlock(msisdn, blocked)
        return if(response.status == "00") {
            // type goes through toString(), so when data or type is null the type becomes the text
            // "null". A null email becomes "" through orEmpty.
            CheckMethodStatus.Success(
                response.data?.type.toString(),
                response.data?.blockEmail.orFalse(),
                response.data?.blockSQ.orFalse(),
                response.data?.magicLink.orFalse(),
                response.data?.email.orEmpty(),
                response.data?.ctp.orFalse()
            )
        }else{
            // Any status other than "00" ends in an exception here, because this method maps no
            // failure codes.
            throw response.throwException()
        }
    }

    override suspend fun requestGenerateMagicLink(
        channel: String,
        msisdn: String,
        type: String
    ): GenerateMagicLinkStatus {
        val link = RequestGenerateMagicLinkApi.RequestGenerateMagicLink(channel, msisdn, type)
        val api = retrofit.create(RequestGenerateMagicLinkApi.Api::class.java)
        val response = api.requestGenerateMagicLink(link)
        // Both "10010055" and "SH_01_07" map to MaxCounter. A status outside these and "SH_06" is
        // thrown.
        return when(response.status){
            "00" -> {
                response.validateResponse()
                // counter and maxCounter go through orZero, and refId and content go through
                // orEmpty. A "00" reply with no data therefore still reaches SuccessData.
                GenerateMagicLinkStatus.SuccessData(
                    response.data?.refId.orEmpty(),
                    response.data?.counter.orZero(),
                    response.data?.maxCounter.orZero(),
                    response.data?.content.orEmpty()
                )
            }
            "10010055", "SH_01_07" -> GenerateMagicLinkStatus.MaxCounter(response.message.orEmpty())
            "SH_06" -> GenerateMagicLinkStatus.CustomerLocked(response.message.orEmpty())
            else -> throw response.throwException()
        }
    }

    override suspend fun requestVerifyMagicLink(
        msisdn: String,
        timestamp: String,
        token: String,
        refId: String
    ): VerifyMagicLinkStatus {
        // token and refId form the body, and msisdn and timestamp go to the call as separate
        // arguments.
        val link = RequestVerifyMagicLinkApi.RequestVerifyMagicLink(token, refId)
        val api = retrofit.create(RequestVerifyMagicLinkApi.Api::class.java)
        val response = api.requestVerifyMagicLinkApi(msisdn, timestamp, link)
        // Success takes nothing from the body. Unlike requestGenerateMagicLink, this method does
        // not call validateResponse.
        return when(response.status){
            "00" -> VerifyMagicLinkStatus.Success
            "10010053" -> VerifyMagicLinkStatus.ExpiredToken(response.message.orEmpty())
            "10010054" -> VerifyMagicLinkStatus.DifferentDeviceToken(response.message.orEmpty())
            else -> throw response.throwException()
        }
    }

    override suspend fun requestEmailVerification(
        msisdn: String,
        email: String,
        journey: String?
    ): RequestEmailVerifyStatus {
        // journey is nullable and goes into the body unchanged.
        val verif = RequestEmailVerificationApi.RequestEmailVerif(msisdn, email, journey)
        val api = retrofit.create(RequestEmailVerificationApi.Api::class.java)
        val response = api.requestEmailVerif(verif)
        // Here "10010016" maps to EmailUnmatched, while requestEmailOTP maps the same code to
        // EmailInvalid, so the meaning of a code depends on the endpoint.
        return when(response.status){
            "00" -> {
                // Success reads title, description and both counters from data. The strings fall
                // back through orEmpty and the counters through orZero, and validateResponse is
                // not called.
                RequestEmailVerifyStatus.Success(
                    response.data?.title.orEmpty(),
                    response.data?.description.orEmpty(),
                    response.data?.counter.orZero(),
                    response.data?.maxCounter.orZero()
                )
            }
            "10010050" -> RequestEmailVerifyStatus.EmailAlreadyUsed(response.message.orEmpty())
            "10010016" -> RequestEmailVerifyStatus.EmailUnmatched(response.message.orEmpty())
            "10010064" -> RequestEmailVerifyStatus.RequestEmailVerificationReachedLimit(response.message.orEmpty())
            else -> throw response.throwException()
        }
    }
}
