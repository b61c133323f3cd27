/*
 * Loads the recurring list for a path and maps each use-case callback into one ListRecurringState
 * for the screen. The callback receives the DataResult as its receiver, so the when branches test
 * this directly.
 */
package module.features.recurring.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.features.recurring.domain.usecase.GetListRecurring
import module.features.recurring.presentation.state.ListRecurringState
import module.libraries.datacore.usecase.DataResult

class ListRecurringViewModel @Inject constructor(
    private val getListRecurring: GetListRecurring
) : BaseCustomerViewModel() {

    private val _listRecurring = MutableLiveData<ListRecurringState>()
    val listRecurring: LiveData<ListRecurringState> = _listRecurring

    fun requestListRecurring(path: String) {
        getListRecurring(path) {
            when (this) {
                is DataResult.Loading -> {
                    _listRecurring.value = ListRecurringState.Loading
                }
                is DataResult.Success -> {
                    // A null result and an empty list both map to Empty, so Success is only
                    // published when there is at least one item.
                    if (this.result.isNullOrEmpty()) {
                        _listRecurring.value = ListRecurringState.Empty
                    } else {
                        _listRecurring.value = ListRecurringState.Success(this.result)
                    }
                }
                is DataResult.Failure -> {
                    // 502 (bad gateway) is shown as the offline state
                    if (this.errorCode == 502) {
                        _listRecurring.value = ListRecurringState.Offline
                    } else {
                        // Every other error code, for example 500 or 404, goes to Error with the
                        // failure message.
                        _listRecurring.value = ListRecurringState.Error(this.message)
                    }
                }
            }
        }
    }
}
