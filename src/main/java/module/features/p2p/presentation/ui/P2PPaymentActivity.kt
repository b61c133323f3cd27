/*
 * Hosts the peer-to-peer payment flow and picks its first page from the payload. Before the view
 * is set up, it requests the menu for the payload's menuId, and the base setup runs only once
 * P2PPaymentMenuAction receives that menu. configureGraph starts the graph at startPage, which
 * routingP2P sets per payload type. startPage must therefore be set before the graph is
 * configured, or it stays at the select-payment page. Bank payloads also load the bank list, and
 * direct payloads seed the destination and amount.
 */
package module.features.p2p.presentation.ui

import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.customerhub.feature.P2PModule
import module.features.p2p.presentation.R
import module.features.p2p.presentation.action.P2PPaymentNavigation
import module.features.p2p.presentation.databinding.ActivityP2pBinding
import module.features.p2p.presentation.ui.phone.viewmodel.P2PPhoneViewModel
import module.features.p2p.presentation.viewmodel.P2PPaymentActivityViewModel
import module.features.payment.presentation.ui.activity.BasePaymentActivity
import module.libraries.widget.toolbar.WidgetAppToolbar
import module.template.collection.balance.BalanceBarTemplate

@AndroidEntryPoint(BasePaymentActivity::class)
class P2PPaymentActivity : Hilt_P2PPaymentActivity<ActivityP2pBinding, P2PPaymentNavigation>() {

    private val p2pViewModel: P2PPaymentActivityViewModel by viewModels()

    /**
     * Shared with P2PPaymentIDFragment, which observes the account looked up here for a direct
     * phone payload.
     */
    private val p2PPhoneViewModel: P2PPhoneViewModel by viewModels()

    /**
     * Read by configureGraph. The default select-payment page is also where any unmatched or null
     * payload falls back.
     */
    var startPage = R.id.fragment_select_payment

    // Null when the payload is missing or not a P2PModule.Payload
    private val payload: P2PModule.Payload? by lazy {
        // Lazy, so doOnBeforeInitializeView and routingP2P share one loaded value.
        P2PPaymentActivityPayloadProvider(this).invoke() as P2PModule.Payload?
    }

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout
    override val supportActionToolbar get() = viewBinding.toolbarSupport
    override val toolbarBalance: BalanceBarTemplate get() = viewBinding.toolbarBalanceAll

    override fun bindLayout(): ActivityP2pBinding = ActivityP2pBinding.inflate(layoutInflater)

    override fun getRouter(navController: NavController): P2PPaymentNavigation =
        P2PPaymentNavigation(this, navController)

    override fun getNavigationGraphId() = R.navigation.p2p_navigation
    override fun getFragmentContainerId() = R.id.transaction_nav_host_fragment

    override fun configureGraph(navGraph: NavGraph) {
        navGraph.setStartDestination(startPage)
    }

    /**
     * The graph is built only once the menu of the payload is loaded; a missing menu closes the
     * screen through menuException.
     */
    override fun doOnBeforeInitializeView(binding: ActivityP2pBinding) {
        observeMenuException(p2pViewModel)
        // The base setup is deferred into this callback, which gets the binding back as it and
        // passes it on to the superclass.
        p2pViewModel.currentMenu.observe(P2PPaymentMenuAction(p2pViewModel, this, binding) {
            super.doOnBeforeInitializeView(it)
        })
        val data = payload
        if (data == null) {
            finish()
        } else {
            p2pViewModel.getCurrentMenu(data.menuId.toInt())
        }
    }

    /**
     * Picks the start page from the payload. Direct payloads carry the destination, so its lookup
     * starts here.
     */
    fun routingP2P() {
        when (val data = payload) {
            is P2PModule.Payload.Phone -> startPage = R.id.fragment_input_id
            is P2PModule.Payload.Bank -> {
                // Marks the flow as a bank transfer and starts loading banks for the account
                // number page.
                p2pViewModel.isTransferBank = true
                p2pViewModel.fetchBankList()
                startPage = R.id.fragment_bank_input_number
            }
            is P2PModule.Payload.Direct.PhoneDirect -> {
                // A given amount is fixed on the amount page.
                data.amount.toDoubleOrNull()?.let {
                    p2pViewModel.amount = it
                    p2pViewModel.isFixedAmount = true
                }
                startPage = R.id.fragment_input_id
                p2PPhoneViewModel.getUser(data.customerNumber)
            }
            is P2PModule.Payload.Direct.BankDirect -> {
                p2pViewModel.isTransferBank = true
                p2pViewModel.setDestinationBank(data.customerNumber)
                // Registered before fetchBankList so the fetched list is matched. The bank whose
                // codeNumber equals the payload's bankCode is selected, and with no match none is.
                observeOnce(p2pViewModel.bankList) {
                    firstOrNull { it.codeNumber == data.bankCode }?.let { p2pViewModel.setSelectedBank(it) }
                }
                p2pViewModel.fetchBankList()
                startPage = R.id.fragment_bank_input_number
            }
            else -> startPage = R.id.fragment_select_payment
        }
    }

    fun updateSubTitleToolbar(value: String) {
        // Public entry to the base setAppbarSubtitle.
        setAppbarSubtitle(value)
    }
}
