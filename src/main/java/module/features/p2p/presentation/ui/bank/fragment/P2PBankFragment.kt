/*
 * Shows the bank-transfer entry screen of the peer-to-peer flow on the payment ID base, which also
 * lists recent transactions. Each time the view is set up, it marks the flow as a bank transfer
 * and loads the bank list into the activity-scoped view model. A tap on the bank field opens a
 * selection sheet built from that list. handleSelectedBank stores the choice and moves to account
 * number entry. A recent transaction that matches a loaded bank goes straight to the amount.
 */
package module.features.p2p.presentation.ui.bank.fragment

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.showDialog
import module.feature.selection.menu.MenuSelectionSheet
import module.features.menu.domain.model.Menu
import module.features.p2p.domain.model.Bank
import module.features.p2p.presentation.R
import module.features.p2p.presentation.action.P2PPaymentNavigation
import module.features.p2p.presentation.databinding.FragmentP2pBankBinding
import module.features.p2p.presentation.viewmodel.P2PPaymentActivityViewModel
import module.features.payment.domain.model.RecentTransaction
import module.features.payment.presentation.ui.fragment.BasePaymentIDFragment

@AndroidEntryPoint(BasePaymentIDFragment::class)
class P2PBankFragment : Hilt_P2PBankFragment<FragmentP2pBankBinding, P2PPaymentNavigation>() {

    /**
     * Activity-scoped, so the chosen bank and destination reach the input number and amount
     * screens.
     */
    val p2pViewModel: P2PPaymentActivityViewModel by activityViewModels()

    override val isP2PBank = true

    /**
     * The activity's loaded menu, taken from the same shared view model.
     */
    override fun getMenu(): LiveData<Menu> = p2pViewModel.currentMenu

    override fun recyclerView(): RecyclerView = viewBinding.recyclerView

    override fun refreshLayout(): SwipeRefreshLayout = viewBinding.refresh

    override fun bindLayout(container: ViewGroup?): FragmentP2pBankBinding =
        FragmentP2pBankBinding.inflate(layoutInflater, container, false)

    override fun initializeView() {
        p2pViewModel.isTransferBank = true
        p2pViewModel.fetchBankList()
        viewBinding.menuBank.setOnClickListener { openBankListDialog() }
    }

    private fun openBankListDialog() {
        // If the bank items have not loaded yet, the sheet opens with an empty list rather than
        // failing.
        childFragmentManager.showDialog(
            MenuSelectionSheet.build(
                getString(R.string.la_p2p_bank_select_label),
                p2pViewModel.bankSelectionItem.value.orEmpty(),
                callbackSelection = BankSelectionListener(this),
            )
        )
    }

    fun handleSelectedBank(bank: Bank) {
        // The bank is stored in the shared view model before navigating, so the choice is already
        // in place when the account number screen opens.
        p2pViewModel.setSelectedBank(bank)
        router.navigateToBankInputNumber()
    }

    /**
     * A recent entry holds the bank code and the account number, so it goes straight to the
     * amount; a bank not in the list does nothing.
     */
    override fun recentListener(): BasePaymentIDFragment.RecentListener =
        object : BasePaymentIDFragment.RecentListener {
            override fun onSelectedRecent(recent: RecentTransaction) {
                // Nothing happens while the bank list is still unloaded. The recent entry's
                // description is used as the destination account.
                p2pViewModel.bankList.value?.firstOrNull { it.codeNumber == recent.bankCode }?.let {
                    p2pViewModel.setSelectedBank(it)
                    p2pViewModel.setDestinationBank(recent.description)
                    router.navigateToAmount()
                }
            }
        }
}
