/*
 * Holds shared state for the cardless withdrawal screens. It parses a notification payload through
 * ParserPayloadNotification and exposes the parsed result as read-only LiveData. The current token
 * and the chosen denomination sit in public MutableLiveData that observers both read and write.
 * payloadNotification emits only after parserPayload has been called with a payload that parses
 * successfully.
 */
package module.feature.cardlesswithdrawal.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.cardlesswithdrawal.model.CardLessToken
import module.feature.user.domain.model.ServiceType
import module.feature.user.domain.usecase.GetUserDataLocal
import module.features.payment.domain.model.PayloadNotification
import module.features.payment.domain.model.denom.TransactionDenomination
import module.features.payment.domain.usecase.ParserPayloadNotification
import module.libraries.datacore.usecase.DataResult

class CardLessActivityViewModel @Inject constructor(
    private val getUserDataLocal: GetUserDataLocal,
    private val parserPayloadNotification: ParserPayloadNotification,
) : BaseCustomerViewModel() {

    private val _payloadNotification: MutableLiveData<PayloadNotification> = MutableLiveData()
    val payloadNotification: LiveData<PayloadNotification> = _payloadNotification
    fun parserPayload(payload: String, isSuccess: Boolean) {
        parserPayloadNotification(
            ParserPayloadNotification.Param(
                payload = payload,
                isSuccess = isSuccess
            )
        ) {
            // Only a successful parse updates payloadNotification. Any other result is dropped
            // silently, so observers keep the last value they saw.
            when (it) {
                is DataResult.Success -> {
                    // Setting value rather than calling postValue means this callback has to run
                    // on the main thread.
                    _payloadNotification.value = it.result
                }

                else -> {
                }
            }
        }
    }

    val cardLessToken: MutableLiveData<CardLessToken> = MutableLiveData()

    /**
     * Reads local user data on every call, since nothing is cached here, so the answer follows the
     * latest stored user.
     */
    fun getUserType(): ServiceType = getUserDataLocal().serviceType

    val selectedDenom: MutableLiveData<TransactionDenomination.CardlessDenomination> =
        MutableLiveData()

}
