/*
 * Holds the state behind the cash-in/cash-out dashboard: the balance text, four content-URL
 * references and an event stream. Each is exposed as read-only LiveData over a private mutable
 * field. loadBalance and getReference start lookups through the injected use cases and write only
 * successful results. isCashOut links the tab list built in pages to the index returned by
 * getCurrentTabCico.
 */
package module.feature.cico.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import module.common.reference.domain.model.ContentUrl
import module.common.reference.domain.usecase.GetContentUrlByKey
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.feature.cico.presentation.R
import module.feature.cico.presentation.fragment.CashInFragment
import module.feature.cico.presentation.fragment.CashOutFragment
import module.feature.cico.presentation.router.CicoRouter
import module.features.balance.domain.usecase.GetBalance
import module.features.balance.domain.usecase.GetBalanceLimit
import module.libraries.datacore.usecase.DataResult

class CicoViewModel @Inject constructor(
    private val getBalance: GetBalance,
    val getBalanceLimit: GetBalanceLimit,
    private val getContentUrlByKey: GetContentUrlByKey
) : BaseCustomerViewModel(getBalance, getBalanceLimit, getContentUrlByKey) {
    companion object {
        /**
         * These keys are passed to getContentUrlByKey, and each one fills exactly one reference
         * LiveData in getReference.
         */
        const val LA_CONTENT_URL_INFO_CASH_IN_BANK = "CASHIN_CONVEN"
        const val LA_CONTENT_URL_INFO_CASH_IN_DEBIT = "CASH_IN_DEBIT"
        const val LA_CONTENT_URL_INFO_CASH_IN_HIMBARA = "CASHIN_HIMBARA"
        const val LA_CONTENT_URL_INFO_CASH_IN_SYARIAH = "CASHIN_SYARIAH"
    }
    /**
     * Chooses the current tab: false maps to index 0 and true maps to index 1 in
     * getCurrentTabCico.
     */
    var isCashOut = false
    var showElevationAppBar = false

    private var _balance= MutableLiveData<String>()
    val balance: LiveData<String> = _balance

    private var _referenceHimbara = MutableLiveData<ContentUrl>()
    val referenceHimbara: LiveData<ContentUrl> = _referenceHimbara

    private var _referenceOtherBank = MutableLiveData<ContentUrl>()
    val referenceOtherBank: LiveData<ContentUrl> = _referenceOtherBank

    private var _referenceShariaBank = MutableLiveData<ContentUrl>()
    val referenceShariaBank: LiveData<ContentUrl> = _referenceShariaBank

    private var _referenceDebit = MutableLiveData<ContentUrl>()
    val referenceDebit: LiveData<ContentUrl> = _referenceDebit

    val cicoEvent = SingleEventLiveData<CicoEvent>()

    /**
     * Built once on first access. The list order fixes the tab indexes, cash-in at 0 and cash-out
     * at 1, and getCurrentTabCico relies on that order.
     */
    val pages: List<Pair<Int, BaseCustomerNavigationFragment<out ViewBinding, CicoRouter>>> by lazy {
        mutableListOf(
            Pair(R.string.la_cico_tab_topup_label, CashInFragment()),
            Pair(R.string.la_cico_tab_cashout_label, CashOutFragment())
        )
    }

    fun loadBalance(){
        // Failures fall through to the empty branch, so balance keeps its last value, or stays
        // unset if no call has succeeded yet.
        getBalance {
            when (it) {
                is DataResult.Success -> _balance.value = it.result.value
                else -> {}
            }
        }
    }

    fun getReference(){
        // Makes four separate lookups, one per key. A failure leaves only that key's LiveData
        // unset and does not stop the other lookups.
        getContentUrlByKey(LA_CONTENT_URL_INFO_CASH_IN_HIMBARA) {
            when (it) {
                is DataResult.Success -> _referenceHimbara.value = it.result
                else -> {}
            }
        }

        getContentUrlByKey(LA_CONTENT_URL_INFO_CASH_IN_BANK) {
            when (it) {
                is DataResult.Success -> _referenceOtherBank.value = it.result
                else -> {}
            }
        }

        getContentUrlByKey(LA_CONTENT_URL_INFO_CASH_IN_SYARIAH) {
            when (it) {
                is DataResult.Success -> _referenceShariaBank.value = it.result
                else -> {}
            }
        }

        getContentUrlByKey(LA_CONTENT_URL_INFO_CASH_IN_DEBIT) {
            when (it) {
                is DataResult.Success -> _referenceDebit.value = it.result
                else -> {}
            }
        }
    }

    fun getCurrentTabCico() : Int {
        // Example: when isCashOut is true this returns 1, which selects the CashOutFragment entry
        // in pages.
        return if ( isCashOut)
            1
        else
            0
    }

    fun setBalance(
        event: CicoEvent
    ) {
        // Only emits the given event on cicoEvent; the balance LiveData is not changed here.
        cicoEvent.value = event
    }
}
