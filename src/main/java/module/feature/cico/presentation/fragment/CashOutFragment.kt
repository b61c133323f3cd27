/*
 * Builds a cash-out menu screen with four entries, plus an app bar balance fed from a view model
 * shared with the host activity. initializeView sets up the balance observer, then calls each
 * render method. Each render method passes a title, description, image and click action to
 * renderMenu, which inflates one ViewStub from the fragment binding into an image cell. Clicks
 * either go through the external router (cardless withdrawal or the P2P menu) or set flags on the
 * shared view model and navigate to the merchant screen.
 */
package module.feature.cico.presentation.fragment

import android.view.ViewGroup
import android.view.ViewStub
import androidx.annotation.DrawableRes
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.customerhub.feature.CardLessWithdrawalModule
import module.feature.cico.presentation.R
import module.feature.cico.presentation.databinding.FragmentCashOutBinding
import module.feature.cico.presentation.router.CicoExternalRouter
import module.feature.cico.presentation.router.CicoRouter
import module.feature.cico.presentation.viewmodel.CicoEvent
import module.feature.cico.presentation.viewmodel.CicoViewModel
import module.libraries.core.navigation.contract.ModuleNavigation
import module.template.collection.collection.CellItem
import module.template.collection.collection.cell.ItemCellImage
import module.template.collection.databinding.ItemTemplateCellImageBinding

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class CashOutFragment : Hilt_CashOutFragment<FragmentCashOutBinding, CicoRouter>() {

    companion object {
        /**
         * Menu id passed to navigateToMenuP2P by the bank transfer entry.
         */
        const val MENU_ID_P2P = "1"
    }

    @Inject
    lateinit var cicoExternalRouter: CicoExternalRouter

    /**
     * Turns off the app bar elevation while this screen is shown.
     */
    override val showElevationAppBarLayout
        get() = false

    /**
     * activityViewModels scopes this instance to the host activity, so the flags set in
     * renderMitraMerchant live on the same object that other fragments of that activity get.
     */
    private val viewModel by activityViewModels<CicoViewModel>()

    override fun bindLayout(container: ViewGroup?): FragmentCashOutBinding {
        return FragmentCashOutBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView() {
        initAppBar()
        renderHimbara()
        renderTransferBankMenu()
        renderIndomaret()
        renderMitraMerchant()
    }

    private fun initAppBar() {
        viewModel.run {
            // Each balance emission is formatted into the app bar label string and sent back to
            // the view model as a Balance event through setBalance.
            observe(balance) {
                setBalance(
                    CicoEvent.Balance(
                        getString(
                            R.string.la_cico_appbar_rp_label,
                            it
                        )
                    )
                )
            }

        }
    }

    private fun renderHimbara() {
        renderMenu(
            inflatedItem = viewBinding.itemHimbara,
            title = getString(R.string.la_cico_cashout_atm_label),
            description = getString(R.string.la_cico_cashout_atm_desc),
            imageRes = R.drawable.la_cico_cashout_atm_il_large_graphicon,
            onClick = {
                cicoExternalRouter.navigateCardlesswithdrawal(
                    event = CardLessWithdrawalModule.CardLessWithdrawalEvent.ATM,
                    callback = object : ModuleNavigation.ActivityCallback {
                    })
            })
    }

    private fun renderTransferBankMenu() {
        renderMenu(
            inflatedItem = viewBinding.itemTransferBank,
            title = getString(R.string.la_cico_cashout_banktrf_label),
            description = getString(R.string.la_cico_cashout_banktrf_desc),
            imageRes = R.drawable.la_cico_banktrf_il_large_graphicon,
            onClick = {
                cicoExternalRouter.navigateToMenuP2P(
                    id = MENU_ID_P2P,
                    callback = object : ModuleNavigation.ActivityCallback {
                    }
                )
            })
    }

    private fun renderIndomaret() {
        renderMenu(
            inflatedItem = viewBinding.itemIndomaret,
            title = getString(R.string.la_cico_cashout_indomaret_label),
            description = getString(R.string.la_cico_cashout_indomaret_desc),
            imageRes = R.drawable.il_graphicon_indomart,
            onClick = {
                cicoExternalRouter.navigateCardlesswithdrawal(
                    event = CardLessWithdrawalModule.CardLessWithdrawalEvent.CashOutViaIndomaret,
                    callback = object : ModuleNavigation.ActivityCallback {
                        // Only the Indomaret entry closes the host activity when the flow
                        // succeeds; the ATM and bank transfer callbacks override nothing.
                        override fun onSuccess() {
                            requireActivity().finish()
                        }
                    })
            })
    }

    /**
     * The two view model flags are set before navigateToMerchant, so they already hold their new
     * values when the merchant screen opens.
     */
    private fun renderMitraMerchant() {
        renderMenu(
            inflatedItem = viewBinding.itemMitraMerchant,
            title = getString(R.string.la_cico_cashout_mitra_label),
            description = getString(R.string.la_cico_cashout_mitra_desc),
            imageRes = R.drawable.la_cico_mitra_il_large_graphicon,
            onClick = {
                viewModel.isCashOut = true
                viewModel.showElevationAppBar = false
                navigation.navigateToMerchant()
            })
    }


    private fun renderMenu(
        inflatedItem: ViewStub,
        title: String,
        description: String,
        @DrawableRes imageRes: Int,
        onClick: () -> Unit
    ) {
        // A ViewStub can be inflated only once, because inflating replaces the stub in its parent.
        // Each stub must therefore pass through renderMenu exactly once per binding.
        inflatedItem.inflate().also { view ->
            val itemCell = ItemCellImage()
            val binding = ItemTemplateCellImageBinding.bind(view)
            // The title also serves as the cell identifier, so two entries with the same label
            // would share one identifier.
            itemCell.bindView(
                binding = binding,
                item = CellItem.Image(title, imageRes).also {
                    // Description and divider are set on the item before bindView reads it, so the
                    // bound cell shows the text without a divider line.
                    it.description = description
                    it.isDividerVisible = false
                },
                identifier = title
            )
            // The listener sits on the inflated root view, so the whole cell area triggers the
            // entry's action.
            view.setOnClickListener {
                onClick()
            }
        }
    }
}
