/*
 * Drives a recurring-payment inquiry and confirmation screen by turning use-case callbacks into
 * LiveData. requestInquiryRecurring publishes Loading, then either the result or an Error built
 * from two localized labels and the failure message. requestConfirmationRecurring toggles the
 * inherited _isLoading flag and publishes the confirmation or an Error. setBillComponent converts
 * bill components into form rows for formKeyValue. The three streams are independent, and nothing
 * here enforces an order between inquiry and confirmation.
 */
package module.features.recurring.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import module.common.core.domain.usecase.GetString
import module.features.keypair.model.FormItem
import module.features.payment.domain.model.bill.BillComponent
import module.features.payment.domain.usecase.UpdateInquiry
import module.features.payment.presentation.ui.adapter.inquiry.toFormItem
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel
import module.features.recurring.domain.model.RecurringConfirmation
import module.features.recurring.domain.model.RecurringConfirmationParam
import module.features.recurring.domain.model.RecurringInquiry
import module.features.recurring.domain.model.RecurringInquiryParam
import module.features.recurring.domain.usecase.ConfirmationRecurring
import module.features.recurring.domain.usecase.InquiryRecurring
import module.libraries.datacore.usecase.DataResult

class InquiryRecurringViewModel @Inject constructor(
    private val confirmationRecurring: ConfirmationRecurring,
    private val inquiryRecurring: InquiryRecurring,
    override val getString: GetString,
    override val updateInquiry: UpdateInquiry
) : BaseInquiryViewModel() {

    /**
     * Exposed as recurringConfirmData, a different name from this backing field; observers get
     * either the use-case result or an Error that wraps the failure message.
     */
    private val _recurringConfirmState = MutableLiveData<RecurringConfirmation>()
    val recurringConfirmData: LiveData<RecurringConfirmation> = _recurringConfirmState

    private val _recurringInquiryState = MutableLiveData<RecurringInquiry>()
    val recurringInquiryState: LiveData<RecurringInquiry> = _recurringInquiryState

    internal val _formKeyValue = MutableLiveData<List<FormItem>>()
    val formKeyValue: LiveData<List<FormItem>> = _formKeyValue

    fun requestInquiryRecurring(param: RecurringInquiryParam) {
        inquiryRecurring.invoke(param) {
            // Inquiry reports progress through its own Loading state rather than _isLoading,
            // unlike confirmation below, so an inquiry screen must observe recurringInquiryState
            // to show it.
            if (it is DataResult.Loading) {
                _recurringInquiryState.value = RecurringInquiry.Loading
            } else if (it is DataResult.Success) {
                _recurringInquiryState.value = it.result
            } else if (it is DataResult.Failure) {
                // The two label keys are resolved through getString each time a failure arrives,
                // and the server message sits between them.
                _recurringInquiryState.value = RecurringInquiry.Error(
                    getString("la_recurring_blocking_error_label"),
                    it.message,
                    getString("la_recurring_bottomsheet_notfound_action")
                )
            }
        }
    }

    fun setBillComponent(components: List<BillComponent>) {
        // The coroutine runs on the main dispatcher, so assigning _formKeyValue.value happens on
        // the main thread as LiveData requires, and viewModelScope cancels it if the ViewModel is
        // cleared first.
        viewModelScope.launch(Dispatchers.Main) {
            val formKeyValues = components.toFormItem(false, getString)
            _formKeyValue.value = formKeyValues
        }
    }

    fun requestConfirmationRecurring(param: RecurringConfirmationParam) {
        confirmationRecurring.invoke(param) {
            // Both result branches reset _isLoading, so the flag stays true only from Loading
            // until the final Success or Failure.
            if (it is DataResult.Loading) {
                _isLoading.value = true
            } else if (it is DataResult.Success) {
                _isLoading.value = false
                _recurringConfirmState.value = it.result
            } else if (it is DataResult.Failure) {
                _isLoading.value = false
                _recurringConfirmState.value = RecurringConfirmation.Error(it.message)
            }
        }
    }
}
