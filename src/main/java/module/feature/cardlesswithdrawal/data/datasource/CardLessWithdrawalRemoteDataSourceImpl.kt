/*
 * Implements the remote data source for cardless withdrawal by calling three Retrofit APIs and
 * turning each response status into a state object. confirmTransaction goes through the inherited
 * retrofit, which BaseRemoteImpl receives as retrofitEncrypt, while the two token calls use
 * retrofitNonEncrypt. Each method builds a request and awaits the suspend API call, then branches
 * on response.status. Listed success codes pass the response through validateResponse and a
 * mapper, listed error codes become specific states carrying the server message, and any other
 * status goes to throwException. The only state kept between calls is the two Retrofit instances.
 */
package module.feature.cardlesswithdrawal.data.datasource

import module.corecustomer.basedata.throwException
import module.feature.cardlesswithdrawal.data.api.CashOutViaIndomaretApi
import module.feature.cardlesswithdrawal.data.api.ConfirmCardLessWithdrawalApi
import module.feature.cardlesswithdrawal.data.api.GenerateTokenCashInIndomaretApi
import module.feature.cardlesswithdrawal.data.api.request.RequestConfirmCardless
import module.feature.cardlesswithdrawal.data.api.request.RequestGenerateTokenCashOut
import module.feature.cardlesswithdrawal.data.mapper.toGenerateTokenCashOut
import module.feature.cardlesswithdrawal.domain.abstraction.CardLessWithdrawalRemoteDataSource
import module.feature.cardlesswithdrawal.model.CardLessConfirmState
import module.feature.cardlesswithdrawal.model.GenerateTokenCashInIndomaretState
import module.feature.cardlesswithdrawal.model.GenerateTokenCashOutState
import module.features.payment.domain.model.Pin
import module.libraries.datainfra.remote.BaseRemoteImpl

import retrofit2.Retrofit

/**
 * retrofitEncrypt is only handed to BaseRemoteImpl and reached through its retrofit property;
 * retrofitNonEncrypt is kept here for the calls that bypass that instance.
 */
class CardLessWithdrawalRemoteDataSourceImpl(
    retrofitEncrypt: Retrofit,
    private val retrofitNonEncrypt: Retrofit,
) : BaseRemoteImpl(retrofitEncrypt), CardLessWithdrawalRemoteDataSource {

    override suspend fun confirmTransaction(
        pin: Pin,
        msisdn: String,
        denomId: Int,
        ): CardLessConfirmState {
        // A fresh API proxy is created on every call from the Retrofit instance that was passed in
        // as retrofitEncrypt.
        val api = retrofit.create(ConfirmCardLessWithdrawalApi.Api::class.java)
        // The PIN timestamp goes as its own argument, while the encrypted PIN value goes inside
        // the request body; both are read from the same Pin.
        val response = api.confirmTransactionApi(
            timeStamp = pin.timestamp,
            param = RequestConfirmCardless(
                msisdn,
                denomId,
                pin.encryptedValue,
                )
        )

        // "00" and "10010000" are success, "60010007" wrong PIN, "10010009" locked account
        return when (response.status) {
            "00", "10010000" -> {
                // This throws ClassCastException if the validated body is not a
                // ResponseConfirmCardless.
                val result = validateResponse(response)
                // Only the success branch maps the body to a token; WrongPin gets the server
                // message, or an empty string when it is null, and Lock carries no message.
                CardLessConfirmState.Success(result.toCardLessToken())
            }
            "60010007" -> CardLessConfirmState.WrongPin(response.message ?: "")
            "10010009" -> CardLessConfirmState.Lock
            else -> { response.throwException() }
        }
    }

    override suspend fun generateTokenCashInIndomaret(
        msisdn: String,
        amount: Int,
    ): GenerateTokenCashInIndomaretState {
        // Unlike confirmTransaction, this call takes no PIN and is sent through
        // retrofitNonEncrypt.
        val apiGenerateTokenCashInIndomaret =
            retrofitNonEncrypt.create(GenerateTokenCashInIndomaretApi.Api::class.java)

        val request =
            GenerateTokenCashInIndomaretApi.GenerateTokenCashInIndomaretRequest(
                amount = amount,
                msisdn = msisdn,
            )
        val response =
            apiGenerateTokenCashInIndomaret.generateTokenCashInIndomaret(param = request)

        // Only "00" counts as success here, so "10010000" and the PIN or lock codes the other two
        // methods handle all fall to throwException.
        return when (response.status) {
            "00" -> {
                // The response class is given explicitly to validateResponse, so
                // toCashInGenerateTokenIndomaret is resolved against that type.
                GenerateTokenCashInIndomaretState.Success(
                    data = validateResponse<GenerateTokenCashInIndomaretApi.GenerateTokenCashInIndomaretResponse>(
                        response
                    ).toCashInGenerateTokenIndomaret()
                )
            }

            else -> response.throwException()
        }
    }

    override suspend fun generateTokenCashOut(
        msisdn: String,
        pin: Pin,
    ): GenerateTokenCashOutState {
        // This call sends the PIN, as encryptedValue in the body, but goes through
        // retrofitNonEncrypt rather than the inherited retrofit.
        val api = retrofitNonEncrypt.create(CashOutViaIndomaretApi.Api::class.java)
        val response = api.generateTokenCashOutApi(
            timeStamp = pin.timestamp,
            param = RequestGenerateTokenCashOut(
                msisdn = msisdn,
                securityPIN = pin.encryptedValue,
            )
        )

        // "60010015" marks an insufficient balance; other codes as in confirmTransaction
        return when (response.status) {
            "00", "10010000" -> GenerateTokenCashOutState.Success(
                validateResponse(response).toGenerateTokenCashOut()
            )
            "60010007" -> GenerateTokenCashOutState.WrongPin(response.message ?: "")
            "60010015" -> GenerateTokenCashOutState.InsufficientBalance(response.message ?: "")
            "10010009" -> GenerateTokenCashOutState.Lock
            else -> { response.throwException() }
        }
    }
}
