/*
 * Builds a cash-in menu screen of six tappable cells. Each cell is inflated from a ViewStub in the
 * fragment's binding and filled by a shared helper with a label, a description and an image.
 * initializeView first wires the app bar balance, then renders the cells in a fixed order. Four
 * cells read a reference from an activity-scoped CicoViewModel and open it in a webview through
 * the injected external router. One cell starts a cardless-withdrawal flow, and one sets
 * view-model flags before moving to the merchant screen through the fragment's own navigation.
 */
package module.feature.cico.presentation.fragment

import android.view.ViewGroup
import android.view.ViewStub
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.customerhub.feature.CardLessWithdrawalModule
import module.feature.cico.presentation.R
import module.feature.cico.presentation.databinding.FragmentCashInBinding
import module.feature.cico.presentation.router.CicoExternalRouter
import module.feature.cico.presentation.router.CicoRouter
import module.feature.cico.presentation.viewmodel.CicoEvent
import module.feature.cico.presentation.viewmodel.CicoViewModel
import module.libraries.core.navigation.contract.ModuleNavigation
import module.template.collection.collection.CellItem
import module.template.collection.collection.cell.ItemCellImage
import module.template.collection.databinding.ItemTemplateCellImageBinding

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class CashInFragment : Hilt_CashInFragment<FragmentCashInBinding, CicoRouter>() {

    override val showElevationAppBarLayout: Boolean = false

    @Inject
    lateinit var cicoExternalRouter: CicoExternalRouter

    /**
     * Scoped to the host activity, so every fragment of that activity gets the same instance, and
     * flags written here stay set after navigating away.
     */
    private val viewModel: CicoViewModel by activityViewModels()

    override fun bindLayout(container: ViewGroup?): FragmentCashInBinding {
        // Inflated without attaching to the container, so the returned binding's root still has to
        // be added by the caller.
        return FragmentCashInBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Each render call inflates its ViewStub. A stub can be inflated only once, so running this
     * again on the same binding would fail once the stubs have been replaced.
     */
    override fun initializeView() {
        initAppBar()
        renderHimbara()
        renderTransferBankMenu()
        renderBankSharia()
        renderDebitCard()
        renderIndomaret()
        renderMitraMerchant()
    }

    private fun initAppBar() {
        // Runs on every balance emission and formats the value into the app bar string before
        // sending it back as a Balance event. For example, a balance of "10.000" is put into the
        // label's placeholder.
        observe(viewModel.balance) {
            val text = getString(R.string.la_cico_appbar_rp_label, it)
            viewModel.setBalance(CicoEvent.Balance(text))
        }
    }

    private fun renderHimbara() {
        with(viewBinding.itemHimbara) {
            val itemLabel = getString(R.string.la_cico_cashin_himbara_label)
            val itemDesc = getString(R.string.la_cico_cashin_himbara_desc)
            renderMenu(
                this,
                itemLabel,
                itemDesc,
                R.drawable.la_cico_cashin_himbara_il_large_graphicon
            ) {
                // The reference is read when the cell is tapped, not when it is rendered. If it is
                // still null at that moment, the tap does nothing and shows no message.
                viewModel.referenceHimbara.value?.let {
                    cicoExternalRouter.navigateToWebview(
                        it.value,
                        getString(R.string.la_cico_cashin_himbara_label)
                    )
                }
            }
        }
    }

    private fun renderTransferBankMenu() {
        with(viewBinding.itemTransferBank) {
            val itemLabel = getString(R.string.la_cico_cashin_banktrf_label)
            val itemDesc = getString(R.string.la_cico_cashin_banktrf_desc)
            renderMenu(
                this,
                itemLabel,
                itemDesc,
                R.drawable.la_cico_banktrf_il_large_graphicon
            ) {
                viewModel.referenceOtherBank.value?.let {
                    cicoExternalRouter.navigateToWebview(
                        it.value,
                        getString(R.string.la_cico_cashin_banktrf_label)
                    )
                }
            }
        }
    }

    private fun renderBankSharia() {
        with(viewBinding.itemBankSharia) {
            val itemLabel = getString(R.string.la_cico_cashin_shariabank_label)
            val itemDesc = getString(R.string.la_cico_cashin_shariabank_desc)
            renderMenu(
                this,
                itemLabel,
                itemDesc,
                R.drawable.la_cico_cashin_shariabank_il_large_graphicon
            ) {
                viewModel.referenceShariaBank.value?.let {
                    cicoExternalRouter.navigateToWebview(
                        it.value,
                        getString(R.string.la_cico_cashin_shariabank_label)
                    )
                }
            }
        }
    }

    private fun renderDebitCard() {
        with(viewBinding.itemDebitCard) {
            val itemLabel = getString(R.string.la_cico_cashin_debit_label)
            val itemDesc = getString(R.string.la_cico_cashin_debit_desc)
            renderMenu(
                this,
                itemLabel,
                itemDesc,
                R.drawable.la_cico_cashin_debit_il_large_graphicon
            ) {
                viewModel.referenceDebit.value?.let {
                    // This cell calls navigateToGenericWebview, while the other webview cells call
                    // navigateToWebview.
                    cicoExternalRouter.navigateToGenericWebview(
                        it.value,
                        getString(R.string.la_cico_cashin_debit_label)
                    )
                }
            }
        }
    }

    private fun renderIndomaret() {
        with(viewBinding.itemIndomaret) {
            val itemLabel = getString(R.string.la_cico_cashin_indomaret_label)
            val itemDesc = getString(R.string.la_cico_cashin_indomaret_desc)
            renderMenu(
                this,
                itemLabel,
                itemDesc,
                R.drawable.il_graphicon_indomart
            ) {
                // An empty ActivityCallback object is passed, so no result from the withdrawal
                // flow is handled here.
                cicoExternalRouter.navigateCardlesswithdrawal(
                    CardLessWithdrawalModule.CardLessWithdrawalEvent.CashInViaIndomaret,
                    object : ModuleNavigation.ActivityCallback {}
                )
            }
        }
    }

    private fun renderMitraMerchant() {
        with(viewBinding.itemMitraMerchant) {
            val itemLabel = getString(R.string.la_cico_cashin_mitra_label)
            val itemDesc = getString(R.string.la_cico_cashin_mitra_desc)
            renderMenu(
                this,
                itemLabel,
                itemDesc,
                R.drawable.la_cico_mitra_il_large_graphicon
            ) {
                // Both flags are set before navigating, so any screen that later reads the shared
                // view model sees cash-in mode and the elevated app bar.
                viewModel.isCashOut = false
                viewModel.showElevationAppBar = true
                navigation.navigateToMerchant()
            }
        }
    }

    /**
     * Shared by all six cells. Only the text, image and tap action differ between them.
     */
    private fun renderMenu(
        inflatedItem: ViewStub,
        title: String,
        description: String,
        iconRes: Int,
        onClick: () -> Unit
    ) {
        // inflate swaps the stub for the cell layout and returns the new root, and the cell
        // binding is then bound to that root.
        inflatedItem.inflate().apply {
            val binding = ItemTemplateCellImageBinding.bind(this)
            // Divider is hidden on every cell built here.
            val item = CellItem.Image(title, iconRes).apply {
                this.description = description
                isDividerVisible = false
            }
            ItemCellImage().bindView(binding, item, title)
            // The listener sits on the whole inflated root, so a tap anywhere in the cell runs
            // onClick.
            setOnClickListener { onClick() }
        }
    }
}
