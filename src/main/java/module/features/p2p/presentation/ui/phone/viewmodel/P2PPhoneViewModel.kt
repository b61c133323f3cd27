/*
 * Looks up a destination account by MSISDN and republishes the outcome through the single-event
 * account and error fields and the loading flag inherited from the base view model.
 */
package module.features.p2p.presentation.ui.phone.viewmodel

import javax.inject.Inject

import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.features.p2p.domain.model.Account
import module.features.p2p.domain.usecase.GetDestinationUser
import module.libraries.datacore.usecase.DataResult

class P2PPhoneViewModel @Inject constructor(
    private val getDestinationUser: GetDestinationUser
): BaseCustomerViewModel() {

    val account: SingleEventLiveData<Account> = SingleEventLiveData()
    val error: SingleEventLiveData<Boolean> = SingleEventLiveData()

    fun getUser(msisdn: String) {
        getDestinationUser.invoke(msisdn) {
            // Both Success and Failure clear the loading flag. A failure leaves account untouched
            // and sets error to true, while a success sets error back to false.
            when(it) {
                is DataResult.Success -> {
                    _isLoading.value = false
                    account.value = it.result
                    error.value = false
                }
                is DataResult.Loading -> {
                    _isLoading.value = true
                }
                is DataResult.Failure -> {
                    error.value = true
                    _isLoading.value = false
                }
            }
        }
    }

}
