/*
 * Lets the user pick a bank and enter an account number before moving on to the amount step. The
 * bank list and the chosen bank live in an activity-scoped view model. Each bankList emission
 * rebuilds the sheet rows, and each selectedBank emission redraws the bank header and info box.
 * Picking a row in the sheet writes the bank back to the view model, which fires that redraw and
 * clears the number field. The next button checks the field, stores the number and navigates.
 */
package module.features.p2p.presentation.ui.bank.fragment

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.showDialog
import module.feature.selection.menu.MenuSelectionSheet
import module.features.p2p.domain.model.Bank
import module.features.p2p.presentation.R
import module.features.p2p.presentation.action.P2PPaymentNavigation
import module.features.p2p.presentation.databinding.FragmentP2pBankInputNumberBinding
import module.features.p2p.presentation.viewmodel.P2PPaymentActivityViewModel
import module.features.payment.presentation.ui.fragment.BasePaymentFragment
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.field.keyboard.InputTypes
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem

@AndroidEntryPoint(BasePaymentFragment::class)
class P2PBankInputNumberFragment : Hilt_P2PBankInputNumberFragment<FragmentP2pBankInputNumberBinding, P2PPaymentNavigation>() {

    /**
     * Scoped to the host activity, so other fragments of that activity see the same bank list and
     * chosen bank.
     */
    private val p2pViewModel : P2PPaymentActivityViewModel by activityViewModels()

    /**
     * Rows for the selection sheet, one per bank and in the same order as dataListBank.
     */
    private val dataBank = ArrayList<SelectionItem<CellItem.ImageUrl>>()

    /**
     * Nullable. When it is null, the row rebuild adds nothing and the sheet callback does nothing.
     */
    private var dataListBank: List<Bank>? = listOf<Bank>()

    override fun bindLayout(container: ViewGroup?): FragmentP2pBankInputNumberBinding {
        return FragmentP2pBankInputNumberBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView() {
        with(viewBinding) {
            observe(p2pViewModel.bankList) {
                dataListBank = this
                // Clearing first stops rows piling up across emissions: three banks always give
                // exactly three rows.
                dataBank.clear()
                dataListBank?.forEach { bank ->
                    dataBank.add(
                        SelectionItem(
                            CellItem.ImageUrl(
                                title = bank.bankName,
                                imageUrl = bank.imageUrl,
                                placeholder = R.drawable.la_p2p_bank_placeholder_il_medium_graphicon
                            )
                        )
                    )
                }
            }

            // Runs on every selection, including ones made from the sheet through
            // handleSelectedBank.
            observe(p2pViewModel.selectedBank) {
                infoBoxLimitTransfer.apply {
                    // A blank message, such as only spaces, is replaced with an empty string.
                    if (this@observe.infoBoxMessage.isNotBlank()) {
                        setDescInfo(this@observe.infoBoxMessage)
                    } else {
                        setDescInfo("")
                    }
                    setIconInfo(R.drawable.il_medium_graphicon_money)
                }

                ImageLoaderImpl().loadWithPlaceHolderNoCache(
                    view = imgBank,
                    imagePath = this@observe.imageUrl,
                    context = requireContext(),
                    placeholder = R.drawable.la_p2p_bank_placeholder_il_medium_graphicon,
                )

                textBankName.text = this@observe.bankName

                // The listener is set only inside this observer, so the change link does nothing
                // until a bank has been selected.
                textChange.setOnClickListener {
                    openBankListDialog()
                }
            }

            inputAccountBankNumber.setInputType(InputTypes.Number)

            buttonNext.setOnClickListener {
                goToAmount()
            }
        }
    }

    /*
     * Action
     */
    fun openBankListDialog() {
        // The sheet uses dataBank as it stands now. Its callback maps the tapped title back to a
        // Bank by name.
        val sheet = MenuSelectionSheet.build(
            title = getString(R.string.la_p2p_bank_select_label),
            list = dataBank,
            callbackSelection = {
                dataListBank?.first { bank -> bank.bankName == it.cell.title }?.let { bank ->
                    handleSelectedBank(bank)
                }
            },
        )

        childFragmentManager.showDialog(sheet)
    }

    /**
     * Updating the view model triggers the selectedBank observer above, and clearing the field
     * stops a number typed for one bank from carrying over to another.
     */
    private fun handleSelectedBank(bank: Bank) {
        p2pViewModel.setSelectedBank(bank)
        viewBinding.inputAccountBankNumber.setText("")
    }

    private fun goToAmount() {
        with(viewBinding) {
            inputAccountBankNumber.text.let { number ->
                if (number.isEmpty()) {
                    inputAccountBankNumber.showErrorMessage(getString(R.string.la_error_empty))
                } else {
                    // The number is written to the activity-scoped view model before navigating,
                    // so it is still there after this fragment is left.
                    p2pViewModel.setDestinationBank(number)
                    router.navigateToAmount()
                }
            }
        }
    }
}
