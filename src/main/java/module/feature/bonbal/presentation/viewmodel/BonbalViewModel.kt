/*
 * Gives the UI balance, bonbal, balance limit and content URL data as LiveData. Each one is filled
 * from a use case whose callback delivers DataResult Loading, Success or Failure states. The
 * public load methods only start a use case, and each callback writes into a private mutable field
 * behind a read-only view. Bonbal has its own loading and error flags, while the balance limit and
 * URL lookups share _isLoading from the base view model. Because the callbacks set LiveData.value
 * directly, they must run on the main thread.
 */
package module.feature.bonbal.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.common.reference.domain.usecase.GetContentUrlByKey
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.bonbal.domain.model.BonusBalance
import module.feature.bonbal.domain.usecase.FetchBonbal
import module.features.balance.domain.model.Balance
import module.features.balance.domain.model.BalanceLimit
import module.features.balance.domain.usecase.GetBalance
import module.features.balance.domain.usecase.GetBalanceLimit
import module.libraries.datacore.usecase.DataResult

class BonbalViewModel @Inject constructor(
    private val getBalance: GetBalance,
    private val fetchBonbal: FetchBonbal,
    private val getBalanceLimit: GetBalanceLimit,
    private val getContentUrlByKey: GetContentUrlByKey
) : BaseCustomerViewModel(
    getBalance,
    fetchBonbal,
    getBalanceLimit,
    getContentUrlByKey
) {

    private val _balance = MutableLiveData<Balance?>()
    val balance: LiveData<Balance?> = _balance

    private val _bonbal = MutableLiveData<BonusBalance?>()
    val bonbal: LiveData<BonusBalance?> = _bonbal

    private val _balanceLimit = MutableLiveData<BalanceLimit?>()
    val balanceLimit: LiveData<BalanceLimit?> = _balanceLimit

    /**
     * Starts as true so the UI shows loading before fetchBonbal has reported any state.
     */
    private val _isLoadingBonbal = MutableLiveData(true)
    val isLoadingBonbal: LiveData<Boolean> = _isLoadingBonbal

    private val _isErrorBonbal = MutableLiveData(false)
    val isErrorBonbal: LiveData<Boolean> = _isErrorBonbal

    val urlWebview = createMutableLiveData<String>()

    fun loadBalance() {
        // Only Success updates _balance; Loading and Failure are ignored, so a failed reload keeps
        // the last balance shown.
        getBalance.invoke { result ->
            if (result is DataResult.Success)
                _balance.value = result.result
        }
    }

    fun fetchBonbal() {
        // Every handled state sets both flags, so loading and error are never both true, and a
        // Failure leaves _bonbal at its previous value.
        fetchBonbal.invoke { result ->
            when {
                result is DataResult.Loading -> {
                    _isErrorBonbal.value = false
                    _isLoadingBonbal.value = true
                }
                result is DataResult.Success -> {
                    _isErrorBonbal.value = false
                    _isLoadingBonbal.value = false
                    _bonbal.value = result.result
                }
                result is DataResult.Failure -> {
                    _isErrorBonbal.value = true
                    _isLoadingBonbal.value = false
                }
            }
        }
    }

    fun loadBalanceLimit() {
        // Shares _isLoading with getUrlWebveiw, so when both run at once, whichever callback fires
        // last decides the flag. A Failure puts its message into _errorMessage and keeps the
        // previous limit.
        getBalanceLimit.invoke { result ->
            when {
                result is DataResult.Loading ->
                    _isLoading.value = true
                result is DataResult.Success -> {
                    _isLoading.value = false
                    _balanceLimit.value = result.result
                }
                result is DataResult.Failure -> {
                    _errorMessage.value = result.message
                    _isLoading.value = false
                }
            }
        }
    }

    fun getUrlWebveiw(key: String) {
        // A Failure posts empty text rather than an error message, so observers of urlWebview get
        // a value on both outcomes.
        getContentUrlByKey.invoke(key) { result ->
            when {
                result is DataResult.Success -> {
                    _isLoading.value = false
                    urlWebview.setValue(result.result.value)
                }
                result is DataResult.Failure -> {
                    _isLoading.value = false
                    urlWebview.setValue("")
                }
                result is DataResult.Loading ->
                    _isLoading.value = true
            }
        }
    }

}
