/*
 * Shows and edits one payment method: its alias, spending limit, primary flag, card number, expiry
 * date and help and bill links, plus removal. The activity-scoped view model feeds the selected
 * method into this fragment's view model, whose observer fills the views and wires every action.
 * Each edit, except the alias, goes through a PIN screen, calls updatePayMethod with an action
 * code from the companion object, and ends in one outcome on updatePaymentMethodState. The action
 * code the view model reports in actionUpdate then decides whether the PIN screen closes, whether
 * the detail screen pops, and which flow an offline retry reopens.
 */
package module.features.paymentmethod.presentation.ui.fragment

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.basepresentation.getDialogOfflineModeTwoButton
import module.corecustomer.basepresentation.blocking.GeneralBlockingConstant
import module.corecustomer.basepresentation.showDialog
import module.corecustomer.customerhub.feature.GenericWebViewModule
import module.corecustomer.customerhub.feature.ResetPinModule
import module.corecustomer.customerhub.feature.StaticWebViewModule
import module.feature.blocking.callback.BlockingCallback
import module.feature.confirmation.ui.ConfirmSheet
import module.feature.dynamicform.contract.DynamicContract
import module.feature.dynamicform.model.Form
import module.feature.dynamicform.model.SheetData
import module.feature.dynamicform.model.Validation
import module.feature.dynamicform.view.sheet.DynamicSheet
import module.features.payment.domain.model.Pin
import module.features.payment.presentation.ui.fragment.PinTransactionFragment
import module.features.paymentmethod.domain.model.ConfirmationPaymentMethodState
import module.features.paymentmethod.domain.model.PaymentMethod
import module.features.paymentmethod.presentation.R
import module.features.paymentmethod.presentation.databinding.PaymentMethodDetailFragmentBinding
import module.features.paymentmethod.presentation.router.PaymentMethodNavigation
import module.features.paymentmethod.presentation.viewmodel.PaymentMethodActivityViewModel
import module.features.paymentmethod.presentation.viewmodel.PaymentMethodDetailViewModels
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.host.Host
import module.libraries.core.navigation.contract.ModuleNavigation.FeatureModuleWithPayload
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.label.toCurrency
import module.libraries.widget.utilities.visible

/**
 * Binds a PaymentMethod to the detail layout; the PaymentMethod is mutated in place before each
 * request, so the view and the request always see the same object.
 */
@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class PaymentMethodDetailFragment :
    Hilt_PaymentMethodDetailFragment<PaymentMethodDetailFragmentBinding, PaymentMethodNavigation>() {

    @Inject
    lateinit var resetPinModule: ResetPinModule

    @Inject
    lateinit var staticWebViewModule: StaticWebViewModule

    @Inject
    lateinit var genericWebViewModule: GenericWebViewModule

    private val viewModel: PaymentMethodDetailViewModels by viewModels()

    /**
     * Lazy so requireActivity() is only called on first use, once the fragment is attached.
     */
    private val fragmentSupportManager: Host by lazy {
        

                Host(requireActivity())
    }

    /**
     * One PIN screen instance is reused by every flow, so the state observer can put an error on,
     * or close, whichever PIN dialog is open.
     */
    private val pinFragment: PinTransactionFragment by lazy {
        PinTransactionFragment()
    }

    private val shareViewModel: PaymentMethodActivityViewModel by activityViewModels()


    override fun bindLayout(container: ViewGroup?): PaymentMethodDetailFragmentBinding {
        return PaymentMethodDetailFragmentBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView() {
        showDetailPaymentMethod()
        observeEditPaymentMethod()
    }

    private fun showDetailPaymentMethod() {
        // Copies the activity's selection into this fragment's own state, so both the initial
        // selection and any later change reach the observer below.
        observe(shareViewModel.paymentMethod) {
            viewModel.payMethod.value = it

        }
        // Runs on every emission and sets the listeners again, so each closure holds the latest
        // PaymentMethod; no branch here hides a section again once it has been shown.
        observe(viewModel.payMethod) { payMethod ->
            with(viewBinding) {
                viewFundDetailActionSetMainCheckbox.isChecked = payMethod.isPrimary
                viewFundDetailAliasTextview.text = payMethod.alias

                viewFundDetailActionSetMainCheckbox.setOnClickListener {
                    // The current flag is passed, not the toggled one; the checkbox has already
                    // flipped on tap, and the confirm flow puts it back to the model value if it
                    // is cancelled.
                    showConfirmUpdatePrimary(payMethod.isPrimary, payMethod)
                }

                viewFundDetailAliasContainer.setOnClickListener {
                    showDynamicUpdateAlias(payMethod)
                }

                viewFundRemovePaymentMethodContainer.setOnClickListener {
                    showConfirmDeletePaymentMethod(payMethod)

                }
                if (payMethod.urlFAQ.isNotEmpty()) {
                    viewFundDetailServiceQuestionContainer.visible()
                    viewFundDetailServiceQuestionContainer.setOnClickListener {

                        navigateTo(
                            staticWebViewModule,
                            StaticWebViewModule.Payload(
                                getString(R.string.la_sof_dashboard_appbar_label),
                                payMethod.urlFAQ
                            )
                        )
                    }

                }
                if (payMethod.urlBill.isNotEmpty()) {
                    viewFundDetailBillContainer.visible()
                    viewFundDetailBillContainer.setOnClickListener {

                        navigateTo(
                            genericWebViewModule,
                            GenericWebViewModule.Payload(
                                getString(R.string.la_sof_dashboard_appbar_label),
                                payMethod.urlBill
                            )
                        )
                    }

                }
                if (payMethod.limit.toString().isNotEmpty()) {
                    viewFundDetailLimitContainer.visible()
                    viewFundDetailCardContainer.viewPaymentCardHintLimitArea.visible()
                    // Both the card overlay and the detail row show the limit formatted with the
                    // Indonesian locale.
                    viewFundDetailCardContainer.viewPaymentCardValueLimitTextview.toCurrency(
                        payMethod.limit.toString(), Locale("in", "ID")
                    )
                    viewFundDetailLimitTextview.toCurrency(
                        payMethod.limit.toString(), Locale("in", "ID")
                    )
                    viewFundDetailLimitContainer.setOnClickListener {
                        showDynamicUpdateLimit(payMethod)
                    }
                }
                if (payMethod.cardNumber.isNotEmpty()) {
                    viewFundCardNumberContainer.visible()
                    viewFundDetailCardContainer.viewPaymentCardHintNumberArea.visible()
                    // Only the last four characters are shown, e.g. "4111111111111111" gives
                    // "1111"; a shorter number is shown whole.
                    viewFundDetailCardContainer.viewPaymentCardValueNameTextview.text =
                        getString(
                            R.string.la_sof_form_builder_maskedcardnumber,
                            payMethod.cardNumber.takeLast(4)
                        )
                    viewFundCardNumberTextview.text =
                        getString(
                            R.string.la_sof_form_builder_maskedcardnumber,
                            payMethod.cardNumber.takeLast(4)
                        )

                }
                if (payMethod.expiredDate.isNotEmpty()) {
                    viewFundDetailCardContainer.viewPaymentCardHintExpArea.visible()
                    viewFundDetailCardContainer.viewPaymentCardValueExpTextview.text =
                        payMethod.expiredDate

                }


                // The placeholder drawable is shown while the card image loads.
                ImageLoaderImpl().loadWithPlaceHolder(
                    viewFundDetailCardContainer.viewPaymentCardBackgroundImageview,
                    payMethod.imgUrl,
                    requireContext(),
                    R.drawable.la_sof_carddetail_loading_sofcard_default
                )

                // A disabled view does not fire its click listener, so this cancels the limit
                // listener set above; clearing the drawables removes the row's affordance icon.
                if (payMethod.isLimitChangeable.not()) {
                    viewFundDetailLimitContainer.isEnabled = false
                    viewFundDetailLimitTextview.setCompoundDrawables(null, null, null, null)
                }
            }
        }
    }

    /**
     * Edits the alias without a PIN: the request gets an empty encrypted value and a timestamp
     * taken from the current time instead of one from a Pin.
     */
    private fun showDynamicUpdateAlias(paymentMethod: PaymentMethod) {
        val transaction = System.currentTimeMillis().toString()


        // Accepts 1 to 10 characters; the form's own maxLength and error text are set to match.
        val nicknameValidation: Validation = Validation(minLength = 1, maxLength = 10)
        val paymentAlias: Form.MultiLine = Form.MultiLine(
            tag ="keyInputSheetData",
            title = getString(R.string.la_sof_editcardname_label),
            hint = getString(R.string.la_sof_editcardname_hint),
            validation = nicknameValidation
        ).apply {
            error = getString(R.string.la_sof_editcardname_empty_alert)
            maxLength = 10
            lines = 1
        }
        val sheetData = SheetData("MY_INFORMATION", paymentAlias)

        // Runs with the entered text; the alias is written onto the shared object before the
        // request, so the screen shows it once state is observed again.
        val dynamicContract = DynamicContract {
            showLoading()
            paymentMethod.alias = it
            viewModel.updatePayMethod(transaction, paymentMethod, actionTypeUpdate, "")
        }

        val dynamicSheet = DynamicSheet(sheetData, "module.corecustomer.basepresentation", dynamicContract)
        childFragmentManager.showDialog(dynamicSheet)
    }


    /**
     * With newIsPrimary false (the card is not primary), a confirm sheet is shown first; a card
     * that is already primary goes straight to the PIN. Either way isPrimary is flipped before the
     * PIN, and showPinDialog flips it back if the PIN screen closes without a result.
     */
    private fun showConfirmUpdatePrimary(newIsPrimary: Boolean, paymentMethod: PaymentMethod) {
        if (newIsPrimary.not()) {
            ConfirmSheet.build(
                requireContext(),
                getString(R.string.la_sof_bottomsheet_changeprimary_label),
                getString(R.string.la_sof_bottomsheet_changeprimary_desc),
                R.drawable.ic_status_source_funds_primary_96dp
            ).setPrimaryAction(
                getString(
                    R.string.la_sof_bottomsheet_changeprimary_cont_action
                )
            ) {
                // Example: a non-primary card becomes isPrimary = true here; if the PIN is then
                // abandoned, close() sets it back to false and unchecks the box.
                paymentMethod.isPrimary = newIsPrimary.not()
                showPinDialog({
                    showLoading()
                    viewModel.updatePayMethod(
                        it.timestamp,
                        paymentMethod,
                        actionTypeSetPrimary,
                        it.encryptedValue
                    )
                }, paymentMethod)

            }.setSecondaryAction(
                getString(R.string.la_sof_bottomsheet_deletesof_cancel_action)
            ) {
                // Cancel and dismiss both re-sync the checkbox to the unchanged model, undoing the
                // toggle the tap made.
                viewBinding.viewFundDetailActionSetMainCheckbox.isChecked =
                    paymentMethod.isPrimary
            }.setOnDismissListener {
                viewBinding.viewFundDetailActionSetMainCheckbox.isChecked =
                    paymentMethod.isPrimary
            }
        } else {
            paymentMethod.isPrimary = newIsPrimary.not()
            showPinDialog({
                showLoading()
                viewModel.updatePayMethod(
                    it.timestamp,
                    paymentMethod,
                    actionTypeSetPrimary,
                    it.encryptedValue
                )
            }, paymentMethod)

        }

    }


    private fun showDynamicUpdateLimit(paymentMethod: PaymentMethod) {
        val amountFormLabel = getString(R.string.la_sof_editcardlimit_label)

        // The rule strips "$", "," and "." and then whitespace, and accepts amounts of at least
        // 10000: "25.000" becomes 25000 and passes, "9.500" becomes 9500 and fails.
        val umTenValidation: Validation = Validation(
            6,
            10,
            rule = {
                val strMinimum = "\\s+"
                val newUmTenAmountText = it.replace(regex = Regex("[\$,.]"), "")
                val inputtedAmount =
                    BigDecimal(newUmTenAmountText.replace(Regex(strMinimum), ""))
                val minimumAmount = BigDecimal.valueOf(10000)
                inputtedAmount.compareTo(minimumAmount) >= 0
            }
        )

        val umTenForm: Form.Amount = Form.Amount(
            tag = "keyInputSheetData",
            title = amountFormLabel,

            hint = getString(R.string.la_sof_editcardlimit_hint),
            validation = umTenValidation
        ).apply {
            error = getString(R.string.la_sof_editcardlimit_error_alert)
            info = getString(R.string.la_sof_editcardlimit_msg)
        }
        val umTenSheetData = SheetData("MY_INFORMATION", umTenForm)
        val umTenDynamicSheet = DynamicSheet(
            umTenSheetData, "module.corecustomer.basepresentation",
            callback = DynamicContract {
                // Only dots are removed before toInt, e.g. "50.000" becomes 50000; the limit is
                // written to the model only after the PIN is entered.
                val amount = it.replace(".", "")
                // Inside this lambda it is the Pin, which shadows the entered text; false keeps a
                // closed PIN screen from touching the primary flag.
                showPinDialog({
                    showLoading()
                    paymentMethod.limit = amount.toInt()
                    viewModel.updatePayMethod(
                        it.timestamp,
                        paymentMethod,
                        actionTypeUpdateLimit,
                        it.encryptedValue
                    )
                }, paymentMethod, false)
            }

        )
        childFragmentManager.showDialog(umTenDynamicSheet)
    }

    /**
     * Deleting needs both the confirm sheet and a PIN; cancelling the sheet takes no further
     * action.
     */
    private fun showConfirmDeletePaymentMethod(paymentMethod: PaymentMethod) {
        ConfirmSheet.build(
            requireContext(),
            getString(R.string.la_sof_bottomsheet_deletesof_label),
            getString(R.string.la_sof_bottomsheet_deletesof_desc),
            R.drawable.ic_status_source_funds_unpair_96dp
        ).setSecondaryAction(
            getString(R.string.la_sof_bottomsheet_deletesof_cancel_action)
        ).setPrimaryAction(
            getString(R.string.la_sof_bottomsheet_deletesof_cont_action)
        ) {
            showPinDialog({
                showLoading()
                viewModel.updatePayMethod(
                    it.timestamp,
                    paymentMethod,
                    actionTypeDelete,
                    it.encryptedValue
                )
            }, paymentMethod, false)

        }
    }

    private fun observeEditPaymentMethod() {

        // Each outcome decides what happens to the PIN screen: WrongPin leaves it open with an
        // error message, LockedAccount swaps in the blocking screen, and Failed closes it with an
        // error snackbar.
        observe(viewModel.updatePaymentMethodState) {
            when (it) {
                is ConfirmationPaymentMethodState.SuccessUpdate -> {
                    // Success for every action is routed by viewModel.actionUpdate, not by the
                    // state type alone.
                    showNotification(it, viewModel.actionUpdate)
                }
                is ConfirmationPaymentMethodState.SuccessDelete -> {
                    showNotification(it, viewModel.actionUpdate)

                }
                is ConfirmationPaymentMethodState.WrongPin -> {
                    dismissLoading()
                    pinFragment.setErrorMessage(it.message)
                    pinFragment.trackPinUnmatch("payment_method")

                }
                is ConfirmationPaymentMethodState.LockedAccount -> {
                    dismissLoading()
                    lockedAccount()
                    pinFragment.trackPinBlocked("payment_method")

                }
                is ConfirmationPaymentMethodState.Failed -> {
                    dismissLoading()
                    showSnackBarError(it.message)
                    pinFragment.onNavigationBack()
                }
                is ConfirmationPaymentMethodState.NoInternet -> {
                    // Offline handling skips dismissLoading here because handleOffline does it
                    // itself.
                    handleOffline(viewModel.actionUpdate)
                }
                else -> {}
            }
        }
    }

    /**
     * Shows the shared PIN screen; an entered PIN is encrypted by the PIN screen's own view model
     * and handed to callback as a Pin carrying timestamp and encryptedValue.
     */
    private fun showPinDialog(
        callback: (Pin) -> Unit,
        paymentMethod: PaymentMethod,
        updateOptionSetPrimaryOnClose: Boolean = true

    ) {
        fragmentSupportManager.show(pinFragment) {
            object : ResultCallback<CharArray> {
                override fun result(result: CharArray) {
                    val pn = pinFragment.pinTrxViewModel.encryptPin(result)

                    callback(pn)
                }

                override fun close() {
                    // Only the set-primary flows leave this true, so a closed PIN reverts the
                    // optimistic flip made before the dialog opened.
                    if (updateOptionSetPrimaryOnClose) {
                        paymentMethod.isPrimary = !paymentMethod.isPrimary
                        viewBinding.viewFundDetailActionSetMainCheckbox.isChecked =
                            paymentMethod.isPrimary
                    }
                }
            }
        }
    }

    private fun showNotification(
        it: ConfirmationPaymentMethodState, action: Int
    ) {
        // Only SuccessUpdate and SuccessDelete reach here from the observer, so message is empty
        // and any failure text comes from the fallback string.
        val message = if (it is ConfirmationPaymentMethodState.Failed) it.message
        else
            ""
        dismissLoading()
        when (action) {
            // After a PIN-backed change, the PIN screen closes and the detail screen pops, then
            // the snackbar is shown.
            actionTypeSetPrimary -> {
                pinFragment.onNavigationBack()
                router.popBackPaymentMethodDetail()
                showNotificationEditPaymentMethod(
                    it is ConfirmationPaymentMethodState.SuccessUpdate, message
                )
            }
            // The alias edit has no PIN screen to close and stays on this screen.
            actionTypeUpdate -> {
                showNotificationEditPaymentMethod(
                    it is ConfirmationPaymentMethodState.SuccessUpdate, message
                )
            }
            // Delete counts as successful only for SuccessDelete; a SuccessUpdate arriving with
            // this action shows the failure snackbar.
            actionTypeDelete -> {
                pinFragment.onNavigationBack()
                router.popBackPaymentMethodDetail()
                showNotificationEditPaymentMethod(
                    it is ConfirmationPaymentMethodState.SuccessDelete, message
                )
            }
            else -> {
                pinFragment.onNavigationBack()
                router.popBackPaymentMethodDetail()
                showNotificationEditPaymentMethod(
                    it is ConfirmationPaymentMethodState.SuccessUpdate, message
                )
            }


        }
    }

    private fun showNotificationEditPaymentMethod(success: Boolean, message: String) {
        if (success) {
            showSnackBar(getString(R.string.la_payment_method_changesuccess_label))
        } else {
            showSnackBarError(message.ifEmpty {
                getString(R.string.la_payment_method_snackbar_changefailed_label)
            }
            )
        }
    }

    /**
     * The alias flow opens no PIN screen, so only the other actions close it before the offline
     * dialog appears.
     */
    private fun handleOffline(action: Int?) {
        if (action != actionTypeUpdate) pinFragment.onNavigationBack()
        dismissLoading()
        // The retry reopens the flow that matches the action, using the current payMethod; nothing
        // happens if no method has been emitted yet or if the action is null or unknown.
        getDialogOfflineModeTwoButton {
            viewModel.payMethod.value?.let { paymentMethod ->
                when (action) {
                    actionTypeUpdate -> showDynamicUpdateAlias(paymentMethod)
                    actionTypeUpdateLimit -> showDynamicUpdateLimit(paymentMethod)
                    // The current isPrimary value is passed, so the retry chooses between the
                    // confirm sheet and a direct PIN from the model's flag at that moment.
                    actionTypeSetPrimary -> showConfirmUpdatePrimary(
                        paymentMethod.isPrimary, paymentMethod
                    )
                    actionTypeDelete -> showConfirmDeletePaymentMethod(paymentMethod)
                }

            }
        }
    }

    /**
     * Action codes passed to updatePayMethod and read back through viewModel.actionUpdate; each
     * value must stay unique, because showNotification and handleOffline branch on them.
     */
    companion object {
        private const val actionTypeUpdate = 1
        private const val actionTypeUpdateLimit = 2
        private const val actionTypeSetPrimary = 3
        private const val actionTypeDelete = 0

    }

    override val listenBackPressed: Boolean
        get() = true

    /**
     * The base handling runs first, then the detail screen is popped from the router.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        router.popBackPaymentMethodDetail()
    }

    /**
     * Shows the blocked-account screen after a LockedAccount outcome; its primary button opens
     * reset PIN with the BLOCKED_ACCOUNT origin.
     */
    private fun lockedAccount() {
        showBlocking(
            GeneralBlockingConstant.BLOCKED_ACCOUNT
        ) {
            object : BlockingCallback {
                override fun primaryActionBlockingButton() {
                    super.primaryActionBlockingButton()
                    navigateTo(
                        resetPinModule,
                        ResetPinModule.Payload.Origin(ResetPinModule.Payload.ResetPinModuleOrigin.BLOCKED_ACCOUNT)
                    )
                }
            }
        }
    }
}
