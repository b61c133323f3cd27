/*
 * Runs the inquiry-and-confirm steps of a payment screen built on a shared payment inquiry base.
 * When the view initializes, it requests an inquiry built from the current menu and starts
 * observing the inquiry state. On success it shows an instruction bottom sheet whose text and
 * image depend on NFC support, and a PIN later triggers confirmation. The selected card and menu
 * come from an activity-scoped view model, while inquiry calls go through a fragment-scoped one.
 */
package module.feature.kue.presentation.transaction.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import module.feature.confirmation.ui.ConfirmSheet
import module.feature.kue.presentation.transaction.navigation.KueNavigation
import module.feature.kue.presentation.transaction.viewmodel.KueInquiryViewModel
import module.feature.kue.presentation.transaction.viewmodel.KueViewModel
import module.features.kue.presentation.R
import module.features.menu.domain.model.Menu
import module.features.payment.domain.model.Pin
import module.features.payment.presentation.ui.fragment.BasePaymentInquiryFragment
import module.libraries.core.extension.isAndroidDeviceSupportNFC
import module.libraries.datacore.usecase.DataResult

@AndroidEntryPoint(BasePaymentInquiryFragment::class)
internal class KueInquiryFragment : Hilt_KueInquiryFragment<KueNavigation>() {

    /**
     * Finds the type whose prefix equals the first four characters of the selected card number;
     * for "1234..." only a prefix of "1234" matches. With no match, card and bank names are sent
     * as empty strings.
     */
    override fun analyticOnConfirmed(vararg extraProperty: Pair<String, Any?>) {
        val type = viewModel.kueTypeList.value?.find {
            it.prefix == viewModel.selectedCardNumber.take(4)
        }
        super.analyticOnConfirmed(
            "kue_card_name" to (type?.cardName.orEmpty()),
            "bank_name" to (type?.bankName.orEmpty()),
            "transaction_menu_details" to arrayOf(viewModel.currentMenu.value?.name.orEmpty())
        )
    }

    /**
     * Activity-scoped, so the menu and card number set on earlier screens in the same activity are
     * read here.
     */
    private val viewModel: KueViewModel by activityViewModels()

    /**
     * Fragment-scoped, so inquiry state lives only as long as this fragment.
     */
    override val inquiryViewModel: KueInquiryViewModel by viewModels()

    override fun initializeView() {
        super.initializeView()

        requestInquiry()
        observeInquiry()
    }

    private fun observeInquiry() {
        // Only a success result reacts here; every other state falls through with no action.
        inquiryViewModel.inquiryState.observe {
            when (this) {
                is DataResult.Success<*> -> showInstructionDialog()
                else -> {}
            }
        }
    }

    private fun showInstructionDialog() {
        // The same NFC check picks all four resources, so the sheet always shows one consistent
        // NFC or non-NFC set.
        val instructionSheetMessage = if (requireContext().isAndroidDeviceSupportNFC()) {
            R.string.la_kue_bottomsheet_updatenfc_label
        } else {
            R.string.la_kue_bottomsheet_updatenonnfc_label
        }

        val instructionSheetDescription = if (requireContext().isAndroidDeviceSupportNFC()) {
            R.string.la_kue_bottomsheet_updatenfc_desc
        } else {
            R.string.la_kue_bottomsheet_updatenonnfc_desc
        }

        val instructionOkAction = if (requireContext().isAndroidDeviceSupportNFC()) {
            R.string.la_kue_bottomsheet_updatenfc_ok_action
        } else {
            R.string.la_kue_bottomsheet_updatenonnfc_ok_action
        }

        val instructionSheetImage = if (requireContext().isAndroidDeviceSupportNFC()) {
            R.drawable.la_kue_bottomsheet_updatenfc_il_medium_inline
        } else {
            R.drawable.la_kue_bottomsheet_updatenonnfc_il_medium_inline
        }

        // The primary action handler is empty, so this fragment does nothing further when it is
        // tapped.
        ConfirmSheet.build(
            requireContext(),
            getString(instructionSheetMessage),
            getString(instructionSheetDescription),
            instructionSheetImage
        ).setPrimaryAction(getString(instructionOkAction)) {
            // empty
        }
    }

    override fun requestInquiry(voucherCode: String, isUseBonbal: Boolean, donationAmount: Int) {
        // The menu is cast to Menu.ElectronicMoney, so any other menu type throws a
        // ClassCastException here.
        viewModel.requireCurrentMenu {
            inquiryViewModel.requestInquiryKueAccount(
                viewModel.generateKueInquiryParam(
                    isUseBonbal,
                    donationAmount,
                    voucherCode,
                    it as Menu.ElectronicMoney
                )
            )
        }
    }

    /**
     * The PIN goes straight to the inquiry view model, which performs the confirmation.
     */
    override fun requestConfirmation(pin: Pin) {
        inquiryViewModel.requestConfirmKueTransaction(pin)
    }
}
