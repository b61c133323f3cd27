package module.features.recurring.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import module.common.reference.domain.usecase.GetContentUrlByKey
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.features.recurring.domain.model.Recurring
import module.features.recurring.domain.model.RecurringChangedState
import module.features.recurring.domain.usecase.UpdatePropertyRecurring
import module.libraries.datacore.usecase.DataResult

class EditRecurringViewModel @Inject constructor(
    private val updatePropertyRecurring: UpdatePropertyRecurring,
    val getContentUrlByKey: GetContentUrlByKey
) : BaseCustomerViewModel() {

    private val _successUpdate = MutableLiveData<RecurringChangedState>()
    val successUpdate: LiveData<RecurringChangedState> = _successUpdate


    fun updateRecurring(data: Recurring, email: String, pin: String, timestamp: String) {
        updatePropertyRecurring(
            UpdatePropertyRecurring.Params(data, email, pin, timestamp)
        ) {
            // The flag is true only while the result is Loading, so any later result clears it. A
            // failure is published to successUpdate as Failed with its message, so observers see
            // it like a refused update.
            _isLoading.value = it == DataResult.Loading
            if (it is DataResult.Success) {
                _successUpdate.value = it.result
            } else if (it is DataResult.Failure) {
                _successUpdate.value = RecurringChangedState.Failed(it.message)
            }
        }
    }
}
