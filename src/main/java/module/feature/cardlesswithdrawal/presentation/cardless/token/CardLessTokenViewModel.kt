/*
 * Runs the cardless-withdrawal token screen. A once-a-second countdown reports the remaining
 * milliseconds on the main thread, then sets tokenState to Expired. A confirmation call sends the
 * chosen denomination and PIN to the confirmation use case and publishes the result through
 * read-only cardLessToken.
 */
package module.feature.cardlesswithdrawal.presentation.cardless.token

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import module.common.core.domain.usecase.GetString
import module.common.reference.domain.usecase.GetContentUrlByKey
import module.feature.cardlesswithdrawal.domain.usecase.ConfirmationCardLessWithdrawal
import module.feature.cardlesswithdrawal.model.CardLessConfirmState
import module.feature.cardlesswithdrawal.model.CardLessConfirmationParam
import module.features.payment.domain.model.Pin
import module.features.payment.domain.model.denom.TransactionDenomination
import module.features.payment.domain.usecase.UpdateInquiry
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel

class CardLessTokenViewModel @Inject constructor(
    override val getString: GetString,
    override val updateInquiry: UpdateInquiry,
    val getContentUrlByKey: GetContentUrlByKey,
    private val confirmationCardLessWithdrawal: ConfirmationCardLessWithdrawal
) : BaseInquiryViewModel(getString, updateInquiry, confirmationCardLessWithdrawal) {
    private val _cardLessToken = MutableLiveData<CardLessConfirmState>()
    val cardLessToken: LiveData<CardLessConfirmState> = _cardLessToken
    val tokenState = MutableLiveData<TokenState>()

    fun initiateTimer(duration: Long, onTick: (Long) -> Unit) {
        var timerInMillis = duration
        // Counting runs on Default and stops with viewModelScope; each callback switches to Main
        // because onTick may touch UI and LiveData.value must be set on the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Main) {
                onTick(timerInMillis)
            }
            // Example: duration 3000 ticks 3000, then 2000, 1000 and 0 one second apart, then
            // Expired; a duration of 0 or less ticks once and expires at once.
            while (timerInMillis > 0) {
                delay(1000)
                timerInMillis -= 1000
                withContext(Dispatchers.Main) {
                    onTick(timerInMillis)
                }
            }
            withContext(Dispatchers.Main) {
                tokenState.value = TokenState.Expired // Signal that the token has expired
            }
        }
    }

    fun requestConfirmation(
        selectedDenom: TransactionDenomination.CardlessDenomination,
        pin: Pin
    ) {
        val param = CardLessConfirmationParam(
            denomId = selectedDenom.id.toInt(),
            pin = pin
        )
        // The confirmed state reaches cardLessToken observers only through the callback wrapped by
        // the base class's handleDefault.
        confirmationCardLessWithdrawal.invoke(
            param, handleDefault { state ->
                _cardLessToken.value = state
            }
        )
    }

}
