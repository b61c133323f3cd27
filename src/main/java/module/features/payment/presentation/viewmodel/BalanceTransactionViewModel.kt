/*
 * Requests the account balance and the bonbal total and publishes each as a display string through
 * its own LiveData. getBalanceBonbal starts both requests, and each result is handled separately,
 * so one value can show while the other falls back to "-".
 */
package module.features.payment.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.bonbal.domain.usecase.GetBonbal
import module.features.balance.domain.usecase.FetchBalance
import module.libraries.datacore.usecase.DataResult

class BalanceTransactionViewModel @Inject constructor(
        private val fetchBalance: FetchBalance,
        private val getUserBonbal: GetBonbal
): BaseCustomerViewModel(fetchBalance) {
    val balance = MutableLiveData<String>()

    val bonbal = MutableLiveData<String>()

    fun getBalanceBonbal() {
        fetchBalance {
            // Results that are neither Success nor Failure leave the current balance value
            // unchanged.
            when(it) {
                is DataResult.Success -> {
                    // Dots are stripped from the value, so "1.250.000" is published as "1250000".
                    balance.value = it.result.value.replace(".", "")
                }
                is DataResult.Failure -> {
                    balance.value = "-"
                }
                else -> Unit
            }
        }

        getUserBonbal {
            when(it) {
                is DataResult.Success -> {
                    // Same handling as balance: dots removed on success, "-" on failure.
                    bonbal.value = it.result.total.replace(".", "")
                }
                is DataResult.Failure -> {
                    bonbal.value = "-"
                }
                else -> Unit
            }
        }
    }
}
