/*
 * Shows the P2P payment methods (snap QR, phone, bank) in a list and routes the user by the one
 * tapped. The entries are built lazily from drawable and string resources, turned into
 * SelectionItem cells and handed to MenuSelectionAdapter. The click listener matches the tapped
 * title against the same string resources to pick the next screen. It stores the title on the
 * activity-scoped view model and caches it with a channel label for analytics. The host must be
 * P2PPaymentActivity, since it is cast to that for subtitle updates and QR navigation.
 */
package module.features.p2p.presentation.ui.fragment

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.customerhub.feature.QRModule
import module.features.p2p.presentation.R
import module.features.p2p.presentation.action.P2PPaymentNavigation
import module.features.p2p.presentation.analytic.P2PAnalytic
import module.features.p2p.presentation.databinding.FragmentP2pSelectMethodBinding
import module.features.p2p.presentation.ui.P2PPaymentActivity
import module.features.p2p.presentation.viewmodel.P2PPaymentActivityViewModel
import module.features.payment.presentation.ui.fragment.BasePaymentFragment
import module.libraries.utilities.extension.transform
import module.libraries.utilities.extension.withNotNull
import module.template.collection.adapter.MenuSelectionAdapter
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem

/**
 * Hilt generates the Hilt_P2PPaymentSelectMethod base class this fragment extends, with
 * BasePaymentFragment as its superclass.
 */
@AndroidEntryPoint(BasePaymentFragment::class)
class P2PPaymentSelectMethod : Hilt_P2PPaymentSelectMethod<
    FragmentP2pSelectMethodBinding,
    P2PPaymentNavigation>() {

    /**
     * Used only by navigateSnapQR to open the QR scanner.
     */
    @Inject
    lateinit var scanQRModule: QRModule

    /**
     * Scoped to the hosting activity, so the chosen method stays readable by the screens navigated
     * to next.
     */
    private val p2pViewModel by activityViewModels<P2PPaymentActivityViewModel>()

    private val menuAdapter: MenuSelectionAdapter by lazy { MenuSelectionAdapter(requireContext()) }

    /**
     * The list order is the display order, and the titles also act as keys in the click listener,
     * so editing these strings changes routing too.
     */
    private val menus: List<ItemMenu> by lazy {
        listOf(
            ItemMenu(
                R.drawable.ic_medium_outline_scan_qr,
                getString(R.string.la_p2p_home_snapqr_label)
            ),
            ItemMenu(R.drawable.ic_medium_outline_call, getString(R.string.la_p2p_home_phone_label)),
            ItemMenu(R.drawable.ic_medium_outline_bank, getString(R.string.la_p2p_home_bank_label)),
        )
    }

    override fun bindLayout(container: ViewGroup?): FragmentP2pSelectMethodBinding {
        return FragmentP2pSelectMethodBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Only delegates to the base class; this fragment's own view setup is in the parameterless
     * overload.
     */
    override fun initializeView(binding: FragmentP2pSelectMethodBinding) {
        super.initializeView(binding)
    }

    override fun initializeView() {
        with(viewBinding) {
            rvMenu.layoutManager = LinearLayoutManager(requireContext())
            rvMenu.adapter = menuAdapter
        }

        // Each ItemMenu becomes an image cell that carries its title and icon.
        val menuItems = menus.transform { SelectionItem(CellItem.Image(it.title, it.icon)) }

        /**
         * Analytic
         */
        P2PAnalytic.visitListingPage(P2PAnalytic.P2P_TAXONOMY)
        menuAdapter.setCollection(menuItems)
        menuAdapter.setCollectionListener {
            val menuTitleChose = it.cell.title
            updateSubTitle(menuTitleChose)

            p2pViewModel.p2pPaymentMethod = menuTitleChose

            // Phone and snap QR both report "Modern Channel" and bank reports "Bank Channel"; a
            // title matching none navigates nowhere and caches an empty product id.
            val channelChoose = when (menuTitleChose) {
                getString(R.string.la_p2p_home_phone_label) -> {
                    router.navigateToTransferAccount()
                    "Modern Channel"
                }
                getString(R.string.la_p2p_home_bank_label) -> {
                    router.navigateToBank()
                    "Bank Channel"
                }
                getString(R.string.la_p2p_home_snapqr_label) -> {
                    navigateSnapQR()
                    "Modern Channel"
                }
                else -> ""
            }

            /**
             * Analytic
             */
            p2pViewModel.cacheInsiderProduct(
                taxonomy = P2PAnalytic.P2P_TAXONOMY.toList(),
                productId = channelChoose,
                name = menuTitleChose
            )
        }
    }

    /**
     * Navigate to Scan QR via QRModule
     */
    private fun navigateSnapQR() {
        (activity as P2PPaymentActivity).withNotNull {
            navigateTo(scanQRModule, QRModule.Payload.SnapQR(QRModule.QRModuleOrigin.SEND_MONEY))
            // Closes the P2P activity after handing off to the QR module.
            finish()
        }
    }

    private fun updateSubTitle(value: String) {
        (activity as P2PPaymentActivity).updateSubTitleToolbar(value)
    }

    /**
     * icon holds a drawable resource id.
     */
    data class ItemMenu(val icon: Int, val title: String)
}
