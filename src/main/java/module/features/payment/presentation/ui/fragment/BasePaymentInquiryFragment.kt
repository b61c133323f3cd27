/*
 * Runs a payment inquiry screen from the first inquiry to the confirmation result. Subclasses
 * supply the view model and the inquiry and confirmation requests. This class observes the view
 * model's LiveData and turns each state into UI: the key-value list and total, loading and offline
 * states, and the voucher, bonbal and donation choices, each of which sends a fresh inquiry. It
 * also handles the payment method pickers and the CVV then PIN steps. Confirmation states lead to
 * the transaction result module, a redirect web view, voucher error sheets or account blocking,
 * while a separate web view path links page calls to a map picker, an ID scan and a liveness check
 * and posts their results back into the page.
 */
package module.features.payment.presentation.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MutableLiveData
import com.quararo.location.presentation.map.LocationMapFragment
import com.lorberex.library.ktp.KtpCheckConfig
import com.lorberex.library.ktp.KtpCheckResult
import com.lorberex.library.ktp.KtpCheckResultContract
import com.lorberex.library.liveness.LivenessCheckConfig
import com.lorberex.library.liveness.LivenessCheckLauncher
import com.lorberex.library.liveness.LivenessCheckResult
import java.text.NumberFormat
import java.text.ParsePosition
import java.util.Locale
import javax.inject.Inject
import module.common.webview.presentation.CustomerEclipseFragment
import module.corecustomer.basepresentation.BaseCustomerNavigationActivity
import module.corecustomer.basepresentation.ConnectionState
import module.corecustomer.customerhub.feature.PaymentWebViewModule
import module.corecustomer.customerhub.feature.TransactionResultModule
import module.corecustomer.customerhub.feature.VoucherModule
import module.feature.confirmation.ui.ConfirmSheet
import module.feature.dynamicform.contract.DynamicContract
import module.feature.dynamicform.model.Form
import module.feature.dynamicform.model.SheetData
import module.feature.dynamicform.model.Validation
import module.feature.dynamicform.view.sheet.DynamicSheet
import module.feature.eclipse.base.BaseEclipseWebView
import module.feature.eclipse.ui.EclipseWebViewManager
import module.feature.home.presentation.dashboard.location.LocationRepository
import module.feature.snackbar.AbstractSnackbar
import module.feature.snackbar.Snackbar
import module.feature.user.domain.usecase.SetIsBlockedAccount
import module.features.keypair.view.FormKeyValueView
import module.features.menu.presentation.ui.navigation.MenuExternalRouter
import module.features.payment.domain.model.ConfirmationResult
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.PaymentMethod
import module.features.payment.domain.model.Pin
import module.features.payment.domain.model.PurchaseInsiderProduct
import module.features.payment.domain.model.TransactionType
import module.features.payment.domain.model.getCodeVoucher
import module.features.payment.domain.model.isUseBonbal
import module.features.payment.presentation.R
import module.features.payment.presentation.analytic.PaymentInquiryAnalytic
import module.features.payment.presentation.databinding.FragmentPaymentInquiryBinding
import module.features.payment.presentation.router.PaymentNavigation
import module.features.payment.presentation.ui.dialog.DonationWebViewDialog
import module.features.payment.presentation.ui.dialog.InputCvvDialog
import module.features.payment.presentation.ui.dialog.PaymentMethodDialog
import module.features.payment.presentation.ui.dialog.PaymentMethodSelectionSheet
import module.features.payment.presentation.utils.formatCurrency
import module.features.payment.presentation.utils.setUpKeyValue
import module.features.payment.presentation.utils.toCurrency
import module.features.payment.presentation.viewmodel.BaseInquiryViewModel
import module.libraries.core.fragment.ResultCallback
import module.libraries.core.host.showDialog
import module.libraries.core.navigation.actions.ActivityDataManager
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.core.navigation.data.ConsumableActivityPayload
import module.libraries.datacore.usecase.DataResult
import module.libraries.widget.label.toCurrency
import timber.log.Timber

/**
 * Generic over the navigation type. Subclasses must provide inquiryViewModel, requestInquiry and
 * requestConfirmation. The fragment is itself the callback for transaction results and for the
 * shared payment method dialog.
 */
abstract class BasePaymentInquiryFragment<action : PaymentNavigation> :
    BaseInquiryFragment<FragmentPaymentInquiryBinding, action>(),
    TransactionResultModule.Callback,
    PaymentMethodDialog.PaymentMethodDialogListener {

    @Inject
    lateinit var analytic: PaymentInquiryAnalytic
    /**
     * Read lazily from the view binding, so the first access must come after the layout is bound.
     */
    override val formKeyValue: FormKeyValueView by lazy {
        viewBinding.rvInquiryForm
    }

    @Inject
    lateinit var paymentWebViewModule: PaymentWebViewModule

    @Inject
    lateinit var successTransactionModule: TransactionResultModule

    @Inject
    lateinit var setIsBlockedAccount: SetIsBlockedAccount

    @Inject
    lateinit var menuExternalRouter: MenuExternalRouter

    /**
     * Resolved through activityCallback on first use, which is onSuccess, and throws there if the
     * host activity has no matching callback stored.
     */
    private val callback by activityCallback<ModuleNavigation.ActivityCallback>()

    /**
     * Counts PIN submissions for the PIN analytic. It is increased on each entry and never reset
     * in this class.
     */
    var pinAttemptCounter: Int = 0

    /**
     * Transaction type of the latest inquiry, set in initializeRecyclerView and sent with
     * wrong-PIN handling; it stays empty until an inquiry arrives.
     */
    protected var currentTrxType: String = ""

    abstract val inquiryViewModel: BaseInquiryViewModel

    /**
     * The defaults mean no voucher, no bonbal and no donation, so handleErrorVoucher and the
     * offline retry, which pass no arguments, clear those choices.
     */
    abstract fun requestInquiry(
        voucherCode: String = "",
        isUseBonbal: Boolean = false,
        donationAmount: Int = 0
    )

    abstract fun requestConfirmation(pin: Pin)

    /**
     * Does nothing by default, so a subclass whose view model asks for a CVV must override it, or
     * the CVV confirmation sends no request.
     */
    open fun requestConfirmationWithCVV(pin: Pin, cvv: String) {}

    private val repository by lazy { LocationRepository() }

    /**
     * Created on first use with the host activity and shared by openWebBnpl and the two scan
     * result handlers, which post into its web view.
     */
    val webViewManager: EclipseWebViewManager by lazy {
        EclipseWebViewManager(requireActivity())
    }

    private val livenessCheck: LivenessCheckLauncher by lazy {
        LivenessCheckLauncher(requireActivity() as ComponentActivity, ::handleLivenessCheckResult)
    }

    /**
     * Registered as a property initializer because AndroidX result launchers have to be registered
     * before the fragment is created; results go to handleKtpCheckResult.
     */
    val ktpCheck: ActivityResultLauncher<KtpCheckConfig> =
        registerForActivityResult(KtpCheckResultContract()) { result ->
            handleKtpCheckResult(result)
        }

    /**
     * One dialog instance is kept for the fragment's life and reused each time the plain method
     * list is shown.
     */
    private val paymentMethodDialog: PaymentMethodDialog by lazy { PaymentMethodDialog() }

    /**
     * Reads the current inquiry and selected method at call time; extra pairs pass through to the
     * analytic unchanged.
     */
    open fun analyticOnConfirmed(vararg extraProperty: Pair<String, Any?>) {
        analytic.analyticOnTransactionConfirmed(
            inquiryViewModel.inquiry.value,
            inquiryViewModel.selectedPaymentMethod.value?.bankName,
            inquiryViewModel.selectedPaymentMethod.value?.bankCode,
            *extraProperty
        )
    }

    override fun bindLayout(container: ViewGroup?): FragmentPaymentInquiryBinding {
        return FragmentPaymentInquiryBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Wires the confirm button and all LiveData observers, then makes this fragment the listener
     * of the shared payment method dialog so its choice reaches onSelectedPaymentMethod.
     */
    override fun initializeView() {
        initializeRecyclerView()
        onButtonConfirmClick()
        setUpInquiry()
        observeInquiryData()
        handleConfirmState()
        paymentMethodDialog.setListener(this)
    }

    private fun onButtonConfirmClick() {
        viewBinding.buttonConfirm.setOnClickListener {
            // The ineligible-voucher sheet appears only when vouchers are supported. Its continue
            // action goes on to the usual confirm step.
            val inEligibleVoucherState = inquiryViewModel.isInEligibleVoucherState()
            if (inquiryViewModel.isSupportVoucher()) {
                if (inEligibleVoucherState) {
                    showInEligibleVoucherNotification()
                } else {
                    chooseConfirmAction()
                }
            } else {
                chooseConfirmAction()
            }
        }
    }

    /**
     * When a CVV is required, the CVV dialog comes first and then leads into the PIN step;
     * otherwise the PIN step starts at once.
     */
    private fun chooseConfirmAction() {
        if (inquiryViewModel.isShowCVV()) {
            showDialogCVV()
        } else {
            handleConfirmationAction()
        }
    }

    private fun showDialogCVV() {
        InputCvvDialog(requireContext()).show(object : InputCvvDialog.OnCVVConfirmed {
            override fun withCVV(cvv: String) {
                // Stored on the view model so the PIN callback can still read it after this dialog
                // closes.
                inquiryViewModel.cvv = cvv
                handleConfirmationAction()
            }
        })
    }

    /**
     * Logs the confirmation, then opens the PIN dialog. The counter is raised before the analytic,
     * so the first attempt reports 1.
     */
    private fun handleConfirmationAction() {
        analyticOnConfirmed()
        showPinDialog { pin ->
            pinAttemptCounter += 1
            analytic.analyticOnPinEntered(
                inquiry = inquiryViewModel.inquiry.value,
                pinAttempt = pinAttemptCounter
            )
            // The plain request is used when no CVV is needed or none was stored; otherwise the
            // PIN screen encrypts the CVV with the PIN's timestamp before it is sent.
            if (!inquiryViewModel.isShowCVV() || inquiryViewModel.cvv == null) {
                requestConfirmation(pin)
            } else {
                inquiryViewModel.cvv?.let { cvv ->
                    requestConfirmationWithCVV(pin, pinFragment.encryptCVV(cvv, pin.timestamp))
                }
            }
        }
    }

    /**
     * Each user action exposed by the view model maps to a dialog, a navigation or a fresh
     * requestInquiry that carries the current voucher, bonbal and donation choices.
     */
    private fun observeInquiryData() {
        observe(inquiryViewModel.clickPaymentMethod) {
            // Nothing opens while the method list is null.
            inquiryViewModel.listPaymentMethods?.let { showPaymentMethodDialog(MutableLiveData(it)) }
        }
        observe(inquiryViewModel.selectedPaymentMethod) {
            onPaymentMethodChanged(this)
        }
        observe(inquiryViewModel.clickIconInfo) {
            showSnackBar(this, 72)
        }
        // Keeps the selected voucher and sends the new bonbal flag; the donation falls back to its
        // default of 0.
        observe(inquiryViewModel.checkedBonbal) {
            requestInquiry(inquiryViewModel.selectedVoucherCode, this)
        }
        observe(inquiryViewModel.showVoucherList) {
            navigateToVoucher(inquiryViewModel.selectedVoucherCode, false)
        }
        observe(inquiryViewModel.onEligibleVoucher) {
            if (this) {
                showEligibleVoucherSnackBar()
            }
        }
        // Voucher and bonbal are read from the selected method so the new donation is added
        // without losing them; with no method selected the change is dropped.
        observe(inquiryViewModel.checkedDonation) {
            val donationAmount = this
            inquiryViewModel.selectedPaymentMethod.value?.let { paymentMethod ->
                requestInquiry(
                    paymentMethod.getCodeVoucher(),
                    paymentMethod.isUseBonbal(),
                    donationAmount
                )
            }
        }
        observe(inquiryViewModel.clickLinkActionDonation) {
            fragmentSupportManager.show(
                DonationWebViewDialog(
                    url = url,
                    infoDescription = infoDescription,
                    amount = amount,
                    isAlreadyDonated = isAlreadyDonated
                )
            ) {
                object : ResultCallback<Int> {
                    override fun result(result: Int) {}

                    /**
                     * On close the inquiry is repeated with the method's voucher and bonbal but
                     * without a donation argument, so the default of 0 is sent.
                     */
                    override fun close() {
                        inquiryViewModel.selectedPaymentMethod.value?.let { paymentMethod ->
                            requestInquiry(
                                paymentMethod.getCodeVoucher(),
                                paymentMethod.isUseBonbal()
                            )
                        }
                    }
                }
            }
        }

        // Builds an amount form bounded by the info's minAmount and maxAmount and shows it as a
        // dynamic sheet; the confirmed text is parsed back by convertCurrencyToInt.
        observe(inquiryViewModel.clickChangeAmountDonation) {
            val info = this

            // The rule counts only digits: "Rp 1.500" becomes 1500. Empty or overflowing input
            // becomes 0 and passes only if 0 lies within the range.
            val customData: SheetData = SheetData(
                tag = "MY_INFORMATION",
                form = Form.Amount(
                    tag = "donationSheetData",
                    title = getString(R.string.la_transactionresult_confirm_donation_bottomsheet_custom_label),
                    hint = getString(R.string.la_transactionresult_confirm_donation_bottomsheet_custom_hint),
                    validation = Validation(
                        maxLength = 13,
                        minLength = 3,
                        rule = { input: String ->
                            // The typed amount has to stay within the donation limits
                            val typedAmount = input.filter { it.isDigit() }.toIntOrNull() ?: 0
                            typedAmount in info.minAmount..info.maxAmount
                        }
                    )
                ).apply {
                    // The error text shows both limits formatted as currency.
                    error = getString(
                        R.string.la_transactionresult_confirm_donation_bottomsheet_custom_error_alert,
                        info.minAmount.formatCurrency(),
                        info.maxAmount.formatCurrency()
                    )
                }
            )

            // Receives the sheet's amount text and re-inquires with the selected method's voucher
            // and bonbal plus the parsed amount; nothing happens if no method is selected.
            val donationChangeContract = DynamicContract { amount ->
                inquiryViewModel.selectedPaymentMethod.value?.let { paymentMethod ->
                    requestInquiry(
                        paymentMethod.getCodeVoucher(),
                        paymentMethod.isUseBonbal(),
                        convertCurrencyToInt(amount)
                    )
                }
            }

            val donationSheet = DynamicSheet(
                sheetData = customData,
                buildId = "module.features.menu.presentation",
                callback = donationChangeContract
            )
            donationSheet.setSecurityFlag(false)
            childFragmentManager.showDialog(donationSheet)
        }
    }

    /**
     * isDirect is false from the voucher list action and true from the ineligible-voucher sheet.
     * On selection only the voucher code is used, and bonbal follows the selected method, or false
     * if none.
     */
    private fun navigateToVoucher(selectedVoucherId: String = "", isDirect: Boolean) {
        menuExternalRouter.navigateToVoucher(selectedVoucherId, isDirect) {
            object : VoucherModule.VoucherCallback {
                override fun onSelectedVoucher(voucherCode: String, voucherId: String) {
                    requestInquiry(
                        voucherCode,
                        inquiryViewModel.selectedPaymentMethod.value?.isUseBonbal() ?: false
                    )
                }
            }
        }
    }

    private fun showEligibleVoucherSnackBar() {
        Snackbar(
            context = requireContext(),
            content = AbstractSnackbar.Content(
                message = getString(R.string.la_transactionresult_confirm_snackbar_voucherapplied_label),
                image = R.drawable.il_medium_graphicon_success,
                state = AbstractSnackbar.State.BASIC
            )
        ).showSnackbar()
    }

    /**
     * The primary action continues into the normal confirm path without checking the voucher
     * again; the secondary action reopens vouchers only when a voucher id is stored.
     */
    private fun showInEligibleVoucherNotification() {
        ConfirmSheet
            .build(
                context = requireContext(),
                title = getString(R.string.la_voucher_bottomsheet_novoucher_label),
                message = getString(R.string.la_voucher_bottomsheet_novoucher_desc),
                icon = R.drawable.la_transactionresult_emptystate_error_il_medium_inline
            )
            .setPrimaryAction(
                action = getString(R.string.la_voucher_bottomsheet_novoucher_cont_label)
            ) {
                chooseConfirmAction()
            }
            .setSecondaryAction(
                action = getString(R.string.la_voucher_bottomsheet_novoucher_seevouch_label)
            ) {
                if (inquiryViewModel.selectedVoucherId.isNotEmpty()) {
                    navigateToVoucher(inquiryViewModel.selectedVoucherId, true)
                }
            }
    }

    /**
     * Strips leading non-digits such as a currency prefix and parses with Indonesian grouping,
     * where "." separates thousands and "," decimals: "Rp10.000,50" gives 10000.5, truncated to
     * 10000. Text with no number that can be parsed gives 0.
     */
    private fun convertCurrencyToInt(input: String): Int {
        val locale = Locale("id", "ID")
        return NumberFormat.getNumberInstance(locale)
            .parse(input.dropWhile { !it.isDigit() }, ParsePosition(0))?.toInt() ?: 0
    }

    /**
     * Runs for every selected method. The total label and the button follow that method, so an
     * invalid method disables confirm.
     */
    open fun onPaymentMethodChanged(paymentMethod: PaymentMethod) {
        viewBinding.labelTotalValue.toCurrency(paymentMethod.amount)
        viewBinding.buttonConfirm.isEnabled = paymentMethod.isValid
    }

    /**
     * Runs the interface default, notifies the activity callback, then finishes the host activity.
     */
    override fun onSuccess() {
        super<TransactionResultModule.Callback>.onSuccess()
        callback.onSuccess()
        activity?.finish()
        Timber.tag("finish_affinity").d("Payment - base payment inquiry finish")
    }

    /**
     * Maps each confirmation state to one outcome. Success, Failed and Pending all open the
     * transaction result module with this fragment as its callback.
     */
    private fun handleConfirmState() {
        observe(inquiryViewModel.confirmationState) {
            when (val result = this) {
                is ConfirmationState.Success -> {
                    successTransaction(result.confirmationResult)
                }

                is ConfirmationState.Failed -> navigateFailedTransaction(result.message)

                is ConfirmationState.Pending -> pendingTransaction()

                is ConfirmationState.RedirectWeb -> navigateToRedirectWeb(result.confirmationResult)

                is ConfirmationState.FailedVoucher -> handleErrorVoucher(result)

                is ConfirmationState.Lock -> {
                    // Marks the account blocked and finishes the activity from the completion
                    // lambda given to that call.
                    setIsBlockedAccount(true, { activity?.finish() })
                }

                is ConfirmationState.WrongPin -> {
                    wrongPin(result.message, eventOrigin = currentTrxType)
                }

                is ConfirmationState.Loading -> {
                    showLoading()
                }
            }
        }
    }

    /**
     * Closes the PIN screen first, picks the strings by error kind, then re-runs the inquiry with
     * defaults, which drops the voucher, bonbal and donation choices.
     */
    private fun handleErrorVoucher(data: ConfirmationState.FailedVoucher) {
        pinFragment.closeFragment()
        val (title, description, primaryAction) = when (data) {
            is ConfirmationState.FailedVoucher.EmptyQuota -> {
                Triple(
                    R.string.la_voucher_bottomsheet_quotaused_label,
                    R.string.la_voucher_bottomsheet_quotaused_desc,
                    R.string.la_voucher_bottomsheet_quotaused_action
                )
            }

            is ConfirmationState.FailedVoucher.GeneralError -> {
                Triple(
                    R.string.la_voucher_bottomsheet_generalerror_label,
                    R.string.la_voucher_bottomsheet_generalerror_desc,
                    R.string.la_voucher_bottomsheet_generalerror_action
                )
            }
        }
        requestInquiry()
        ConfirmSheet.build(
            context = requireContext(),
            title = getString(title),
            message = getString(description),
            icon = R.drawable.la_transactionresult_emptystate_error_il_medium_inline
        ).setPrimaryAction(
            action = getString(primaryAction),
            actionListener = { }
        )
    }

    private fun navigateToRedirectWeb(confirmationResult: ConfirmationResult) {
        navigateTo(
            paymentWebViewModule,
            PaymentWebViewModule.Payload(
                "",
                confirmationResult.redirectUrl
            ),
            { this }
        )
    }

    open fun successTransaction(confirmationResult: ConfirmationResult) {
        // The transaction id is stored before navigating, so it is already set when the result
        // screen calls back.
        inquiryViewModel.currentTrxId = confirmationResult.transactionId
        navigateToSuccessTransaction(
            data = TransactionResultModule.Payload.Success(confirmationResult),
            onCallback = this
        )
    }

    open fun pendingTransaction() {
        navigateToSuccessTransaction(
            data = TransactionResultModule.Payload.Pending(""),
            onCallback = this
        )
    }

    private fun navigateFailedTransaction(message: String) {
        navigateToSuccessTransaction(
            data = TransactionResultModule.Payload.Failed(message),
            onCallback = this
        )
    }

    /**
     * On Success the checkout analytic gets the product as it was, then the product is rebuilt
     * with price nominalAmount + fee (50000 + 2500 gives 52500.0) and the result's currency before
     * the result goes to the view model. On Failure the progress is hidden and the screen shows
     * either the offline retry or an error followed by leaving. Loading hides the action area and
     * shows progress.
     */
    private fun setUpInquiry() {
        observes(inquiryViewModel.inquiryState) {
            when (val result = this) {
                is DataResult.Success -> {
                    analytic.analyticBeginCheckout(result.result, inquiryViewModel.purchaseInsiderProduct)
                    inquiryViewModel.purchaseInsiderProduct = PurchaseInsiderProduct(
                        inquiryViewModel.purchaseInsiderProduct.id,
                        inquiryViewModel.purchaseInsiderProduct.name,
                        inquiryViewModel.purchaseInsiderProduct.taxonomy,
                        inquiryViewModel.purchaseInsiderProduct.imageURL,
                        (result.result.nominalAmount + result.result.fee).toDouble(),
                        result.result.currency
                    )
                    inquiryViewModel.setInquiry(result.result)
                }

                is DataResult.Failure -> {
                    showProgressLoading(false)
                    // Offline failures keep the user here with a retry; any other failure shows
                    // the message and then leaves through onBackStack.
                    if (inquiryViewModel.connectionState.value == ConnectionState.OFFLINE) {
                        handleOffline()
                    } else {
                        dismissLoading()
                        showSnackBarError(
                            message = result.message
                        )
                        onBackStack()
                    }
                }

                is DataResult.Loading -> {
                    enableProperty(
                        isEnable = false,
                        isOffline = false,
                        isLoading = true
                    )
                }
            }
        }
    }

    /**
     * Open so subclasses can leave the screen differently after a failed inquiry.
     */
    open fun onBackStack() {
        navigation.popBackStack()
    }

    /**
     * Clears the key-value list on every call, whether the progress is shown or hidden.
     */
    private fun showProgressLoading(isShown: Boolean) {
        val visible = if (isShown) View.VISIBLE else View.GONE
        formKeyValue.clearCollections()
        viewBinding.loadingProgress.visibility = visible
        viewBinding.labelLoading.visibility = visible
    }

    private fun handleOffline() {
        // The retry repeats the inquiry with all defaults.
        viewBinding.offlineState.setActionPrimary {
            requestInquiry()
        }
        enableProperty(
            isEnable = false,
            isOffline = true,
            isLoading = false
        )
    }

    /**
     * The offline state, the action area and the progress each get one flag, and all default to
     * hidden. Every call also clears the list through showProgressLoading.
     */
    private fun enableProperty(
        isEnable: Boolean = false,
        isOffline: Boolean = false,
        isLoading: Boolean = false
    ) {
        val visibility: Int = if (isEnable) View.VISIBLE else View.GONE
        val offlineVisibility: Int = if (isOffline) View.VISIBLE else View.GONE
        showProgressLoading(isLoading)
        viewBinding.apply {
            offlineState.visibility = offlineVisibility
            buttonConfirm.visibility = visibility
            labelTotal.visibility = visibility
            labelTotalValue.visibility = visibility
            dividerSheet.visibility = visibility
        }
    }

    /**
     * For each inquiry the observer records its type, builds the form collection, sets the total
     * and the button from the selected method, and shows the action area. CBOP inquiries format
     * the total as foreign currency. The second observer fills the list from listInquiryData.
     */
    private fun initializeRecyclerView() {
        observes(inquiryViewModel.inquiry) {
            val data = this
            currentTrxType = data.transactionType
            inquiryViewModel.initializeFormCollection(data)
            inquiryViewModel.selectedPaymentMethod.value?.let { paymentMethod ->
                val isCBOPTrans = data.transactionType == TransactionType.LA_TRANSACTION_TYPE_CBOP.code

                viewBinding.labelTotalValue.text = paymentMethod.amount.toCurrency(
                    isForeign = isCBOPTrans,
                )
                viewBinding.buttonConfirm.isEnabled = paymentMethod.isValid
            }
            enableProperty(
                isEnable = true,
                isOffline = false,
                isLoading = false
            )
        }
        observes(inquiryViewModel.listInquiryData) {
            viewBinding.rvInquiryForm.setUpKeyValue(toMutableList())
        }
    }

    /**
     * Error messages from the transaction result callback are shown inside the PIN screen.
     */
    override fun onError(message: String) {
        pinFragment.setErrorMessage(message)
    }

    /**
     * If any method's bank name contains the matched label, ignoring case, the whole list goes to
     * a selection sheet that changes the method directly. Otherwise the shared dialog is shown and
     * then given the data, and its choice comes back through onSelectedPaymentMethod.
     */
    internal fun showPaymentMethodDialog(data: MutableLiveData<List<PaymentMethod>>) {
        val paymentMethods = data.value.orEmpty()
        val isContainPayLater: PaymentMethod? = paymentMethods.firstOrNull {
            it.bankName.contains("MyPayLater", ignoreCase = true)
        }

        if (isContainPayLater != null) {
            PaymentMethodSelectionSheet.build(
                list = paymentMethods,
                isForeignCurrency = inquiryViewModel.isForeignCurrency,
                callbackSelection = { item ->
                    inquiryViewModel.changePaymentMethod(item)
                }
            ).show(childFragmentManager, PaymentMethodSelectionSheet::class.java.name)
        } else {
            parentFragmentManager.showDialog(paymentMethodDialog)
            paymentMethodDialog.setData(data)
        }
    }

    override fun onSelectedPaymentMethod(item: PaymentMethod) {
        inquiryViewModel.changePaymentMethod(item)
    }

    private fun navigateToSuccessTransaction(
        data: TransactionResultModule.Payload,
        onCallback: TransactionResultModule.Callback
    ) {
        // navigateTo takes a provider, so the callback is wrapped in a lambda that returns it.
        val callback: () -> TransactionResultModule.Callback = { onCallback }
        navigateTo(successTransactionModule, data, callback)
    }

    /**
     * A blank URL opens nothing. The object passed as jsInterfaceCallBack exposes its annotated
     * methods to page scripts, and each one starts a native flow whose result is sent back by
     * calling a page function.
     */
    fun openWebBnpl(url: String) {
        if (url.isNotBlank()) {
            webViewManager.show(
                urlWebView = url,
                jsInterfaceCallBack = object : BaseEclipseWebView() {
                    @JavascriptInterface
                    fun navigateToMap() {
                        // The picked location string is passed to the page's getLocation.
                        openLocationFragment { location ->
                            webViewManager.webView?.evaluateJavascript(
                                "javascript: getLocation(\"$location\")",
                                null
                            )
                        }
                    }

                @JavascriptInterface
                    fun openIdentitiesCamera() {
                        // Starts the scan with the view model's client key; the result arrives in
                        // handleKtpCheckResult.
                        ktpCheck.launch(KtpCheckConfig(KtpCheckConfig.Type.ID, inquiryViewModel.userClientKeyKredivo))
                    }

                @JavascriptInterface
                    fun openSelftPortrait() {
                        // The result comes back through the launcher's handler,
                        // handleLivenessCheckResult.
                        livenessCheck.launch(
                            LivenessCheckConfig(
                                clientUserKey = inquiryViewModel.userClientKeyKredivo
                            )
                        )
                    }
                },
                customizeFragment = CustomerEclipseFragment()
            )
        }
    }

    /**
     * On success scanRef is escaped and passed to the page's getSelfPortrait. A failure is only
     * logged, and the page gets no call.
     */
    internal fun handleLivenessCheckResult(result: LivenessCheckResult) {
        when (result) {
            is LivenessCheckResult.Success -> {
                Timber.tag("kredivo_sdk").d("Success liveness -> ${result.scanRef}")
                // Send result to webview
                webViewManager.webView?.evaluateJavascript(
                    "javascript: getSelfPortrait(\"${escapeJavaScriptString(result.scanRef)}\")",
                    null
                )
            }

            is LivenessCheckResult.Failure -> {
                Timber.tag("kredivo_sdk").d("Error -> ${result.message}")
            }
        }
    }

    /**
     * Same pattern as the liveness handler: an escaped scanRef goes to getIdentitiesCamera, and a
     * failure is only logged.
     */
    private fun handleKtpCheckResult(result: KtpCheckResult) {
        when (result) {
            is KtpCheckResult.Success -> {
                Timber.tag("kredivo_sdk").d("Success KTP scan -> ${result.scanRef}")
                // Send result to webview
                webViewManager.webView?.evaluateJavascript(
                    "javascript: getIdentitiesCamera(\"${escapeJavaScriptString(result.scanRef)}\")",
                    null
                )
            }

            is KtpCheckResult.Failure -> {
                Timber.tag("kredivo_sdk").d("Error -> ${result.message}")
            }
        }
    }

    /**
     * The result callback gets both the action and this fragment; the action receives the picked
     * location as a string.
     */
    fun openLocationFragment(actionSendWebView:(String) -> Unit) {
        fragmentSupportManager.show(LocationMapFragment(repository)) {
            LocationResultCallback(actionSendWebView, this)
        }
    }

    /**
     * Backslashes are doubled first so the escapes added by the later replacements are not doubled
     * again: a"b becomes a\"b and a\b becomes a\\b. The output is built to sit inside a
     * double-quoted script argument.
     */
    fun escapeJavaScriptString(input: String): String {
        return input
            .replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\t", "\\t")
    }

    /**
     * On first access it takes the host activity's callback out of the data manager map, keyed by
     * the lowercased class name, so a later reader finds nothing. A missing entry throws
     * NullPointerException and a wrong type throws InvalidCallbackException; consumable callbacks
     * also remove the stored payload. The cast fails if the host is not a
     * BaseCustomerNavigationActivity.
     */
    private inline fun <reified T : ModuleNavigation.ActivityCallback> activityCallback(): Lazy<T> {
        return lazy {
            val act = activity as BaseCustomerNavigationActivity<*, *>
            val manager = act.activityDataManager
            val activityName: String = act.javaClass.name
            val callback = manager.mapCallback.remove(activityName.lowercase())
                ?: throw NullPointerException("DATA IS UNAVAILABLE")

            if (callback is T) {
                if (callback is ConsumableActivityPayload) {
                    manager.removePayload(activityName)
                }
                callback as T
            } else {
                throw ActivityDataManager.InvalidCallbackException()
            }
        }
    }

}
