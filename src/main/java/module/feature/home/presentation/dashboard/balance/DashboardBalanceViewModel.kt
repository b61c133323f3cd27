/*
 * Keeps the dashboard's balance, bonus balance and BNPL limit as state flows, filling each one
 * from the injected fetch and get use cases through their result callbacks. Each callback moves
 * its flow through Loading, DataLoaded or Error, and copies the loaded value into a plain string
 * field. When a balance fetch fails, it is retried once and then read again through getBalance,
 * while a failed bonus fetch goes straight to getBonbal. After each balance or bonus success,
 * isBonbalNotEmpty emits whether both string fields are non-empty. BNPL onboarding is written
 * through one use case and then read back into isAlreadyOnBoardingBnpl.
 */
package module.feature.home.presentation.dashboard.balance

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.bonbal.domain.model.BonusBalance
import module.feature.bonbal.domain.usecase.FetchBonbal
import module.feature.bonbal.domain.usecase.GetBonbal
import module.feature.home.presentation.dashboard.model.BalanceState
import module.feature.home.presentation.dashboard.model.BnplLimitState
import module.feature.home.presentation.dashboard.model.BonusBalanceState
import module.feature.user.domain.usecase.SetIsBlockedAccount
import module.features.balance.domain.model.Balance
import module.features.balance.domain.usecase.FetchBalance
import module.features.balance.domain.usecase.FetchBnplLimit
import module.features.balance.domain.usecase.FetchIsOnBoardingBnpl
import module.features.balance.domain.usecase.GetBalance
import module.features.balance.domain.usecase.GetBnplLimit
import module.features.balance.domain.usecase.SetIsOnBoardingBnpl
import module.libraries.datacore.usecase.DataResult

class DashboardBalanceViewModel @Inject constructor(
    private val getBalance: GetBalance,
    private val getBonbal: GetBonbal,
    private val fetchBalance: FetchBalance,
    private val fetchBonbal: FetchBonbal,
    private val getBnplLimit: GetBnplLimit,
    private val fetchBnplLimit: FetchBnplLimit,
    private val fetchIsOnBoardingBnpl: FetchIsOnBoardingBnpl,
    private val setIsOnBoardingBnpl: SetIsOnBoardingBnpl,
    private val setIsBlockedAccount: SetIsBlockedAccount
) : BaseCustomerViewModel(
    getBalance,
    getBonbal,
    fetchBalance,
    fetchBonbal
) {

    /**
     * Counts failed fetchBalance calls since the last success; only a success sets it back to
     * zero, so once it passes 1, each later failure goes straight to the getBalance fallback.
     */
    private var retryGetBalance = 0

    val balanceState = MutableStateFlow<BalanceState>(BalanceState.Loading)
    val bonusBalanceState = MutableStateFlow<BonusBalanceState>(BonusBalanceState.Loading)
    val bnplLimitState = MutableStateFlow<BnplLimitState>(BnplLimitState.Loading)
    val isAlreadyOnBoardingBnpl = MutableStateFlow(false)
    val isAlreadyRegisterBnpl = MutableStateFlow(false)
    val showBlocked = createSingleEventLiveData<String>()

    /**
     * initial values before API calls
     **/
    var bonus = "0"
    var balance = "0"
    var bnplLimit = "0"
    var bnplDashboardUrl = createMutableLiveData<String>()
    var isBonbalNotEmpty = createSingleEventLiveData<Boolean>()


    private fun loadBalanceFromGetBalance() {
        // Set by a success in this call's callback, so a later failure in the same stream keeps
        // the loaded balance instead of replacing it with Error.
        var temp: Balance? = null
        getBalance { res ->
            when (res) {
                is DataResult.Loading -> {}
                is DataResult.Success -> {
                    temp = res.result
                    balanceState.value = BalanceState.DataLoaded(res.result)
                }
                is DataResult.Failure -> {
                    // For this error code, the account is marked blocked and the message is sent
                    // on showBlocked, and then the usual Error handling below still applies.
                    if (res.errorCode == 10010009) {
                        setIsBlockedAccount(true) {}
                        showBlocked.value(res.message)
                    }

                    if (temp == null) balanceState.value = BalanceState.Error(res.message)
                }
            }
        }
    }

    private fun loadBonbal() {
        var temp: BonusBalance? = null
        getBonbal { res ->
            when (res) {
                is DataResult.Loading -> {}
                is DataResult.Success -> {
                    temp = res.result
                    bonusBalanceState.value = BonusBalanceState.DataLoaded(res.result)
                }
                is DataResult.Failure -> {
                    if (temp == null) bonusBalanceState.value = BonusBalanceState.Error(res.message)
                }
            }
        }
    }

    fun fetchBalance() {
        fetchBalance { res ->
            when (res) {
                is DataResult.Loading -> {
                    // Only a state with no data shows Loading, so a refresh keeps the balance
                    // already on screen.
                    if (balanceState.value !is BalanceState.DataLoaded) balanceState.value = BalanceState.Loading
                }
                is DataResult.Success -> {
                    balanceState.value = BalanceState.DataLoaded(res.result)
                    retryGetBalance = 0
                    // Copied to the string field so that checkIsBalancePointNotEmpty can compare
                    // it with bonus.
                    balance = res.result.value
                    checkIsBalancePointNotEmpty()
                }
                is DataResult.Failure -> {
                    balanceState.value = BalanceState.Error(res.message)

                    // Example: the first failure makes this 1, so fetchBalance runs again; if that
                    // also fails, it becomes 2 and the getBalance fallback runs.
                    retryGetBalance++
                    if (retryGetBalance <= 1) {
                        fetchBalance()
                    } else {
                        // retry once, then fall back to getBalance
                        loadBalanceFromGetBalance()
                    }
                }
            }
        }
    }

    fun fetchBonbal() {
        fetchBonbal { res ->
            when (res) {
                is DataResult.Loading -> {
                    // As with the balance, loaded bonus data stays visible while it is fetched
                    // again.
                    if (bonusBalanceState.value !is BonusBalanceState.DataLoaded) bonusBalanceState.value = BonusBalanceState.Loading
                }
                is DataResult.Success -> {
                    bonusBalanceState.value = BonusBalanceState.DataLoaded(res.result)
                    bonus = res.result.total
                    checkIsBalancePointNotEmpty()
                }
                is DataResult.Failure -> {
                    // Error is shown first, then loadBonbal can replace it if getBonbal returns a
                    // result.
                    bonusBalanceState.value = BonusBalanceState.Error(res.message)
                    loadBonbal()
                }
            }
        }
    }

    fun getBnplLimit() {
        getBnplLimit { res ->
            when (res) {
                is DataResult.Loading -> {
                    // Unlike the balance flows, the BNPL state always goes back to Loading, even
                    // when a limit was already loaded.
                    bnplLimitState.value = BnplLimitState.Loading
                }
                is DataResult.Success -> {
                    val data = res.result
                    bnplLimitState.value = BnplLimitState.DataLoaded(data)
                    bnplLimit = data.remainingLimit.toString()
                }
                is DataResult.Failure -> {
                    bnplLimitState.value = BnplLimitState.Error(res.message)
                    // An empty URL is posted on failure, so observers of bnplDashboardUrl get a
                    // value even though no limit loaded.
                    bnplDashboardUrl.setValue("")
                }
            }
        }
    }

    /**
     * Same state handling as getBnplLimit, but it goes through the FetchBnplLimit use case.
     */
    fun fetchBnplLimit() {
        fetchBnplLimit { res ->
            when (res) {
                is DataResult.Loading -> {
                    bnplLimitState.value = BnplLimitState.Loading
                }
                is DataResult.Success -> {
                    val data = res.result
                    bnplLimitState.value = BnplLimitState.DataLoaded(data)
                    bnplLimit = data.remainingLimit.toString()
                }
                is DataResult.Failure -> {
                    bnplLimitState.value = BnplLimitState.Error(res.message)
                    bnplDashboardUrl.setValue("")
                }
            }
        }
    }

    fun fetchIsAlreadyOnBoardBnpl() {
        // Only a success updates the flag, and Loading and Failure leave its last value in place.
        fetchIsOnBoardingBnpl { res ->
            when (res) {
                is DataResult.Success -> {
                    isAlreadyOnBoardingBnpl.value = res.result
                }
                else -> {}
            }
        }
    }

    fun setIsAlreadyOnBoardBnpl() {
        // The flag is read back in the completion callback, so isAlreadyOnBoardingBnpl only
        // changes after the write has finished.
        setIsOnBoardingBnpl(true) {
            fetchIsAlreadyOnBoardBnpl()
        }
    }

    private fun checkIsBalancePointNotEmpty() {
        // Both fields start as "0", so this emits true unless a loaded value is an empty string.
        if (balance.isNotEmpty() && bonus.isNotEmpty()) {
            isBonbalNotEmpty.value(true)
        } else {
            isBonbalNotEmpty.value(false)
        }
    }
}
