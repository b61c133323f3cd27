/*
 * Loads one recurring payment's detail, shows it as form rows, and handles its deletion.
 * requestDetailRecurring passes a successful result to processRecurringDetail. That method builds
 * the rows and appends a divider. For inactive entries it also adds a delete row, and tapping that
 * row posts showConfirmDelete. requestDeleteRecurring reports success or failure through
 * deleteStatus. Both requests drive the shared _isLoading flag.
 */
package module.features.recurring.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import module.common.core.domain.usecase.GetString
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.features.keypair.model.FormItem
import module.features.payment.presentation.ui.adapter.inquiry.KeyValueListener
import module.features.payment.presentation.ui.adapter.inquiry.toFormItem
import module.features.recurring.domain.model.RecurringChangedState
import module.features.recurring.domain.model.RecurringDetail
import module.features.recurring.domain.usecase.DeleteRecurring
import module.features.recurring.domain.usecase.GetDetailRecurring
import module.features.recurring.presentation.R
import module.libraries.datacore.usecase.DataResult

class DetailRecurringViewModel @Inject constructor(
    private val getDetailRecurring: GetDetailRecurring,
    private val deleteRecurring: DeleteRecurring,
    private val getString: GetString
): BaseCustomerViewModel() {
    private val _formKeyValue = MutableLiveData<List<FormItem>>()
    val formKeyValue: LiveData<List<FormItem>> = _formKeyValue

    private val _isAbleToDelete = MutableLiveData<Boolean>()
    val isAbleToDelete: LiveData<Boolean> = _isAbleToDelete

    private val _deleteStatus = MutableLiveData<RecurringChangedState>()
    val deleteStatus: LiveData<RecurringChangedState> = _deleteStatus

    val selectedRecurring = SingleEventLiveData<RecurringDetail>()

    val showConfirmDelete = SingleEventLiveData<DeleteParam>()

    fun requestDetailRecurring(
        path: String,
        id: String,
        customerId: String
    ) = getDetailRecurring(
        GetDetailRecurring.Params(path, id, customerId)
    ) { val result = this
        // Any result other than Loading clears the flag, failure included; this method does
        // nothing else with a failure.
        _isLoading.value = result == DataResult.Loading

        if (result is DataResult.Success) {
            processRecurringDetail(result.result)
        }
    }

    private fun processRecurringDetail(recurringDetail: RecurringDetail) {
        // Runs on Main because LiveData.value may only be set from the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            recurringDetail.detail.toFormItem(
                false,
                getString,
                object : KeyValueListener {
                    // An action tap on any generated row publishes the whole detail as a one-shot
                    // event.
                    override fun onActionChange() {
                        selectedRecurring.value = recurringDetail
                    }
                }
            ).toMutableList().apply {
                // An empty row list sets neither formKeyValue nor isAbleToDelete, so observers
                // keep their earlier values.
                if (!isEmpty()) {
                    // Deletion is offered only for inactive entries. For example, isActive = true
                    // adds just the divider and sets isAbleToDelete to false.
                    addRemoveItem(
                        recurringDetail.id,
                        recurringDetail.customerNumber,
                        !recurringDetail.isActive
                    )
                    _isAbleToDelete.value = !recurringDetail.isActive
                    _formKeyValue.value = this
                }
            }
        }
    }

    fun requestDeleteRecurring(
        path: String,
        id: String,
        customerId: String,
        pin: String,
        timestamp: String
    ) = deleteRecurring(
        DeleteRecurring.Params(path, id, customerId, pin, timestamp)
    ) { result ->
        _isLoading.value = result == DataResult.Loading

        // Loading results leave deleteStatus unchanged. Only Success and Failure produce a new
        // state.
        if (result is DataResult.Success) {
            _deleteStatus.value = result.result
        } else if (result is DataResult.Failure) {
            // Wrapping the failure message in Failed lets observers handle both outcomes through
            // this one LiveData.
            _deleteStatus.value = RecurringChangedState.Failed(result.message)
        }
    }

    // Appends a divider and, when deletion is allowed, a delete action row.
    private fun MutableList<FormItem>.addRemoveItem(
        id: String,
        customerId: String,
        isAbleToDelete: Boolean = false
    ): List<FormItem> {
        add(FormItem.Divider())
        if (isAbleToDelete)
            add(
                FormItem.KeyValueIconWithAction(
                    getString("la_recurring_detail_delete_label"),
                    R.drawable.ic_medium_outline_remove
                ) {
                    showConfirmDelete.value = DeleteParam(
                        id = id,
                        customerId = customerId
                    )
                }
            )
        // Returns the same list to allow chaining; the caller here ignores the return value.
        return this
    }

    /**
     * Identifies the entry whose delete confirmation was requested.
     */
    data class DeleteParam(
        val id: String,
        val customerId: String
    )
}
