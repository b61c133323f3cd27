/*
 * Backs the cardless inquiry screen by passing the selected denomination to the inquiry use case,
 * and the denomination id with the PIN to the confirmation use case. Inquiry results go through
 * the base class's inquiryCallback. Confirmation results are published as CardLessConfirmState on
 * cardLessToken for the fragment to observe. The mutable LiveData stays private, so only this
 * class can set it.
 */
package module.feature.cardlesswithdrawal.presentation.cardless.inquiry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import module.common.core.domain.usecase.GetString
import module.feature.cardlesswithdrawal.domain.usecase.ConfirmationCardLessWithdrawal
import module.feature.cardlesswithdrawal.domain.usecase.InquiryCardLessWithdrawal
import module.feature.cardlesswithdrawal.model.CardLessConfirmState
import module.feature.cardlesswithdrawal.model.CardLessConfirmationParam
import module.features.payment.domain.model.Pin
import module.features.payment.domain.model.denom.TransactionDenomination
import module.features.payment.domain.usecase.UpdateInquiry
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel

class CardLessInquiryViewModel @Inject constructor(
    override val getString: GetString,
    override val updateInquiry: UpdateInquiry,
    private val cardlessInquiry: InquiryCardLessWithdrawal,
    private val confirmationCardLessWithdrawal: ConfirmationCardLessWithdrawal
) : BaseInquiryViewModel(getString, updateInquiry, cardlessInquiry, confirmationCardLessWithdrawal) {

    private val _cardLessToken = MutableLiveData<CardLessConfirmState>()
    val cardLessToken: LiveData<CardLessConfirmState> = _cardLessToken

    fun requestInquiry(selectedDenom: TransactionDenomination.CardlessDenomination) {
        cardlessInquiry.invoke(selectedDenom, inquiryCallback)
    }

    fun requestConfirmation(selectedDenom: TransactionDenomination.CardlessDenomination, pin: Pin) {
        val param = CardLessConfirmationParam(selectedDenom.id.toInt(), pin)
        // setValue is used here, so this callback has to run on the main thread, or LiveData
        // throws.
        confirmationCardLessWithdrawal.invoke(param, handleDefault { _cardLessToken.value = it })
    }
}
