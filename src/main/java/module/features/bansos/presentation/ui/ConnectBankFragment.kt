/*
 * Lets the user pick a bank and enter an account number, then asks ConnectBankViewModel for a
 * binding OTP and opens BindingOTPFragment through the Host once that succeeds. The bank list is
 * requested during view setup. Tapping the bank field either opens the selection sheet right away
 * or, if no list has arrived yet, shows the blocking loader and requests the list again. The
 * connectBank states drive the loader, the navigation, the error sheet and the offline retry
 * dialog.
 */
package module.features.bansos.presentation.ui

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.feature.loading.BlockLoading
import module.feature.selection.single.SingleSelectionSheet
import module.features.bansos.domain.model.Bank
import module.features.bansos.presentation.R
import module.features.bansos.presentation.databinding.ConnectBankFragmentBinding
import module.features.bansos.presentation.router.BansosRouter
import module.features.bansos.presentation.state.ConnectBankState
import module.features.bansos.presentation.ui.custom.BansosErrorSheet
import module.features.bansos.presentation.utils.createOfflineDialog
import module.features.bansos.presentation.viewmodel.ConnectBankViewModel
import module.corecustomer.basepresentation.showDialog
import module.libraries.core.host.Host
import module.libraries.widget.field.keyboard.InputTypes

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class ConnectBankFragment : Hilt_ConnectBankFragment<ConnectBankFragmentBinding, BansosRouter>() {
    /**
     * Assigned only in handleSelectedBank. The connect, success and offline-retry paths read its
     * channelCode, so they rely on a bank having been picked first.
     */
    private lateinit var selectedBank: Bank

    private val viewModel by viewModels<ConnectBankViewModel>()

    /**
     * Besides blocking input, its isShowing flag marks that a tap on the bank field is waiting for
     * the list.
     */
    private val loading: BlockLoading by lazy {
        BlockLoading(requireContext(), "Loading", false)
    }
    private val fragmentSupportManager: Host by lazy {
        Host(
            requireActivity(),
        )
    }
    override fun bindLayout(container: ViewGroup?): ConnectBankFragmentBinding =
        ConnectBankFragmentBinding.inflate(layoutInflater, container, false)
    override fun initializeView() {
        with(viewBinding) {
            fieldBankNumber.setInputType(InputTypes.Number)

            fieldChooseBank.setOnClickListener {
                // A null or empty list means no list has been delivered yet. Showing the loader
                // here tells the listBank observer to open the sheet when the data arrives.
                if (viewModel.listBank.value.isNullOrEmpty()) {
                    loading.show()
                    viewModel.requestListBank()
                } else {
                    openBankListDialog()
                }
            }

            buttonConnect.setOnClickListener { checkInputValidation() }
        }

        initObserver()
        // Runs after initObserver so the result of this first request is observed.
        viewModel.requestListBank()
    }

    private fun initObserver() {
        observe(viewModel.listBank) {
            // The first request from initializeView leaves the loader hidden, so its result is
            // only kept. Only a load started by a tap opens the sheet.
            if (loading.isShowing) {
                loading.dismiss()
                openBankListDialog()
            }
        }

        observe(viewModel.connectBank) {
            when (this) {
                is ConnectBankState.Loading -> loading.show()
                is ConnectBankState.Success -> {
                    loading.dismiss()
                    // Takes the channel code and number from the fields as they are when Success
                    // is observed.
                    fragmentSupportManager.show(
                        BindingOTPFragment(
                            selectedBank.channelCode,
                            viewBinding.fieldBankNumber.text,
                        ),
                    )
                }
                is ConnectBankState.Error -> {
                    loading.dismiss()
                    handleGeneralError(title, desc, R.drawable.il_bansos_general_error, correlationId)
                }

                is ConnectBankState.Offline -> {
                    loading.dismiss()
                    // Its retry sends the OTP request again with the current bank and field text.
                    dialogOffline.show()
                }
            }
        }
    }

    private val dialogOffline by lazy {
        resources.createOfflineDialog(requireContext()) {
            viewModel.requestBindingOTP(selectedBank.channelCode, viewBinding.fieldBankNumber.text)
        }
    }

    private fun handleGeneralError(title: String, desc: String, image: Int, correlationId: String) {
        BansosErrorSheet.build(requireContext(), title, desc, image, correlationId)
            .setPrimaryAction(getString(R.string.la_bansos_bottomsheet_offline_retry_action))
    }

    private fun checkInputValidation() {
        with(viewBinding) {
            // Both fields must be non-empty to send. Otherwise each empty field shows its own
            // error, so both errors can appear together.
            if (fieldChooseBank.text.isNotEmpty() && fieldBankNumber.text.isNotEmpty()) {
                viewModel.requestBindingOTP(selectedBank.channelCode, fieldBankNumber.text)
            } else {
                if (fieldChooseBank.text.isEmpty()) {
                    fieldChooseBank.showErrorMessage(
                        getString(R.string.la_bansos_link_textfieldempty_alert),
                    )
                }
                if (fieldBankNumber.text.isEmpty()) {
                    fieldBankNumber.showErrorMessage(
                        getString(R.string.la_bansos_link_textfieldempty_alert),
                    )
                }
            }
        }
    }

    private fun openBankListDialog() {
        // This flag is local to each call. The observer may fire again when dataBank emits, and
        // the flag keeps each call from opening more than one sheet.
        var isSheetOpened = false
        observe(viewModel.dataBank) {
            if (isSheetOpened) return@observe
            isSheetOpened = true
            // The callback gets the chosen title and matches it to a Bank by name in listBank.
            // first requires a matching name, and the let runs only when listBank is non-null.
            val singleSelectionSheet =
                SingleSelectionSheet.build(
                    title =
                    getString(
                        R.string.la_bansos_link_appbar_choosebank_label,
                    ),
                    list = this,
                    callbackSelection = { title ->
                        viewModel.listBank.value?.first { it.name == title }?.let {
                            handleSelectedBank(it)
                        }
                    },
                ).setFullscreen(true)
                    .setSecurityFlag(false)

            childFragmentManager.showDialog(singleSelectionSheet)
        }
    }

    private fun handleSelectedBank(bank: Bank) {
        selectedBank = bank
        with(viewBinding) {
            fieldChooseBank.setText(bank.name)
            // Clears the number whenever a bank is chosen, so a number typed for the previous bank
            // is not sent with the new one.
            fieldBankNumber.setText("")
        }
    }
}
