/*
 * Handles the remote email operations: each method builds a request object, gets an API proxy from
 * the shared `retrofit` instance, and maps the response to a domain result. `updateEmail` and
 * `validateEmail` are plain suspend calls that return their result directly. `resendEmail` and
 * `decryptPayload` return cold flows, so their request runs only when the flow is collected, and
 * each collection sends a new request. Status codes with no mapping are passed to
 * `throwException`.
 */
package module.feature.email.data.datasource

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import module.corecustomer.basedata.throwException
import module.feature.email.data.api.DecryptEmailVerificationApi
import module.feature.email.data.api.ResendEmailApi
import module.feature.email.data.api.UpdateEmailApi
import module.feature.email.data.api.ValidateEmailApi
import module.feature.email.domain.datasource.EmailRemoteDataSource
import module.feature.email.domain.model.ResendEmailStatus
import module.feature.email.domain.model.SuccessDecryptEmailVerificationPayload
import module.feature.email.domain.model.UpdateEmailStatus
import module.feature.email.domain.model.ValidateEmailStatus
import module.libraries.datainfra.remote.BaseRemoteImpl

import retrofit2.Retrofit
import retrofit2.create

internal class EmailRemoteDataSourceImpl(
    retrofit: Retrofit
) : EmailRemoteDataSource, BaseRemoteImpl(retrofit) {

    override suspend fun updateEmail(
        msisdn: String,
        email: String,
        pin: String,
        timestamp: String
    ): UpdateEmailStatus {
        val request = UpdateEmailApi.RequestUpdateEmail(
            msisdn = msisdn,
            email = email,
            pin = pin
        )
        // The timestamp goes to the API call as its own argument rather than in the request body.
        val response = retrofit.create<UpdateEmailApi.Api>().updateEmail(request, timestamp)
        // Two different codes both give `AccountBlocked`, and `InvalidPin` always carries the
        // constant 1. Any status not listed becomes `Failed` with the server message instead of
        // throwing, unlike the other methods.
        return when (response.status) {
            "00" -> UpdateEmailStatus.Success(response.message.orEmpty())
            "10010001" -> UpdateEmailStatus.AccountBlocked
            "10010006" -> UpdateEmailStatus.InvalidPin(1)
            "10010009" -> UpdateEmailStatus.AccountBlocked
            "10010050" -> UpdateEmailStatus.InvalidEmail(response.message.orEmpty())
            else -> UpdateEmailStatus.Failed(response.message.orEmpty())
        }
    }

    override suspend fun validateEmail(email: String): ValidateEmailStatus {
        val request = ValidateEmailApi.RequestValidateEmail(email)
        val response = retrofit.create<ValidateEmailApi.Api>().validateEmail(request)
        // Only "00" and "10010052" become statuses; any other code goes to `throwException`, so
        // the caller gets an exception instead of a result.
        return when (response.status) {
            "00" -> ValidateEmailStatus.Success
            "10010052" -> ValidateEmailStatus.EmailNotFound(response.message.orEmpty())
            else -> response.throwException()
        }
    }

    override suspend fun resendEmail(
        msisdn: String,
        email: String
    ): Flow<ResendEmailStatus> {
        return flow {
            val request = ResendEmailApi.RequestResendEmail(
                msisdn = msisdn,
                email = email
            )
            val response = retrofit.create<ResendEmailApi.Api>().resendEmail(request)
            // On success the message comes from `data.description`, and is empty if either is
            // missing. The four listed codes give `Failed`, and every other code leaves `domain`
            // null.
            val domain = when (response.status) {
                "00" -> {
                    ResendEmailStatus.Success(
                        message = response
                            .data
                            ?.description
                            .orEmpty()
                    )
                }

                "10010005",
                "10010050",
                "10010052",
                "10010057" -> ResendEmailStatus.Failed(response.message.orEmpty())

                else -> null
            }
            // A null `domain` means the status was not mapped. The exception is thrown inside the
            // flow, so the collector receives it and nothing is emitted.
            if (domain == null) {
                response.throwException()
            } else {
                emit(domain)
            }
        }
    }

    override suspend fun decryptPayload(cipherText: String): Flow<SuccessDecryptEmailVerificationPayload> {
        return flow {
            val api = retrofit.create<DecryptEmailVerificationApi.Api>()
            val request = DecryptEmailVerificationApi.RequestDecryptPayload(cipherText)
            val response = api.decryptPayload(request)
            // A null payload is replaced by "{}", so Gson still returns an instance rather than
            // null.
            val responseData = validateResponse(response)
                .payload ?: "{}"
            val json = Gson().fromJson<SuccessDecryptEmailVerificationPayload>(
                responseData,
                object : TypeToken<SuccessDecryptEmailVerificationPayload>() {}.type
            )
            emit(json)
        }
    }
}
