/*
 * Holds the shared state for payment inquiry screens: the current inquiry, the chosen payment
 * method, the form rows built from the bill, and one-shot UI events. setInquiry stores a
 * successful inquiry result and picks a payment method. initializeFormCollection then turns the
 * inquiry's bill into FormItem rows and publishes them in listInquiryData. Taps on those rows come
 * back through keyValueListener, which posts events or switches the payment method;
 * changePaymentMethod rebuilds the rows. Subclasses supply updateInquiry and getString and may
 * post results through inquiryCallback.
 */
package module.features.payment.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import module.common.core.domain.usecase.GetString
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.feature.bonbal.domain.usecase.GetLocalBonbal
import module.features.balance.domain.usecase.GetLocalBalance
import module.features.keypair.model.FormItem
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.DonationInfo
import module.features.payment.domain.model.Inquiry
import module.features.payment.domain.model.PAYMENT_METHOD_INIT
import module.features.payment.domain.model.PaymentMethod
import module.features.payment.domain.model.PurchaseInsiderProduct
import module.features.payment.domain.model.TransactionType
import module.features.payment.domain.model.isInEligibleVoucher
import module.features.payment.domain.model.isSupportVoucher
import module.features.payment.domain.usecase.GetPurchaseInsiderProduct
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct
import module.features.payment.domain.usecase.UpdateInquiry
import module.features.payment.presentation.ui.adapter.inquiry.KeyValueListener
import module.features.payment.presentation.ui.adapter.inquiry.toFormItem
import module.libraries.datacore.usecase.DataResult
import module.libraries.datacore.usecase.base.BaseUseCase
import module.libraries.utilities.extension.withNotNull

abstract class BaseInquiryViewModel(vararg useCase: BaseUseCase) : BaseCustomerViewModel(*useCase) {

    @Inject
    lateinit var getLocalBalance: GetLocalBalance

    @Inject
    lateinit var getLocalBonbal: GetLocalBonbal

    @Inject
    lateinit var getPurchaseInsiderProductLocal: GetPurchaseInsiderProduct

    @Inject
    lateinit var setPurchaseInsiderProductLocal: SetPurchaseInsiderProduct

    abstract val updateInquiry: UpdateInquiry

    abstract val getString: GetString

    /**
     * Reads and writes go straight through the injected use cases, so nothing is cached in this
     * view model; the setter's completion callback is ignored.
     */
    var purchaseInsiderProduct: PurchaseInsiderProduct
        get() = this.getPurchaseInsiderProductLocal.invoke()
        set(item) {
            setPurchaseInsiderProductLocal.invoke(item) {}
        }

    /**
     * Only a DataResult.Success changes any state; other results are dropped without effect.
     */
    fun setInquiry(newInquiry: Inquiry) {
        updateInquiry.invoke(newInquiry) { with(it) {
            if (this is DataResult.Success) {
                // A blank transactionId keeps the earlier currentTrxId.
                if (result.transactionId.isNotBlank())
                    currentTrxId = result.transactionId
                // For example, a prior selection with bankName "A" and a new list ["B","A"]
                // re-selects the new "A" entry. With no prior selection and no entry marked
                // isSelected, the first entry is chosen.
                when {
                    selectedPaymentMethod.value != null -> {
                        val last = selectedPaymentMethod.value ?: PAYMENT_METHOD_INIT
                        // If no new method has the old bankName, find returns null and the
                        // selection is cleared.
                        selectedPaymentMethod.value =
                            result.paymentMethod.find { it.bankName == last.bankName }
                    }
                    // An empty method list gets the PAYMENT_METHOD_INIT placeholder, so the later
                    // first() call never runs on an empty list.
                    result.paymentMethod.isEmpty() -> {
                        selectedPaymentMethod.value = PAYMENT_METHOD_INIT
                    }
                    else -> {
                        selectedPaymentMethod.value =
                            result.paymentMethod.firstOrNull { it.isSelected }
                                ?: result.paymentMethod.first()
                    }
                }
                // The inquiry is published after the selection, so observers of inquiry see the
                // updated payment method.
                _inquiry.value = result
            }
        } }
    }

    fun isShowCVV(): Boolean {
        // Returns false when no method is selected.
        return selectedPaymentMethod.value?.showCVV ?: false
    }

    protected val _confirmationState = MutableLiveData<ConfirmationState>()
    val confirmationState: LiveData<ConfirmationState> = _confirmationState

    protected val _inquiryState = MutableLiveData<DataResult<Inquiry>>()
    val inquiryState: LiveData<DataResult<Inquiry>> = _inquiryState

    protected val _inquiry = MutableLiveData<Inquiry>()
    val inquiry: LiveData<Inquiry> = _inquiry

    val selectedPaymentMethod = MutableLiveData<PaymentMethod>()
    var listPaymentMethods: List<PaymentMethod>? = null

    val userClientKeyKredivo: String
        get() {
            return "YOUR_KREDIVO_CLIENT_KEY"
        }

    /**
     * Returns the launched Job so callers can wait for the rows to be published.
     */
    fun initializeFormCollection(
        inquiry: Inquiry,
        selectedSof: PaymentMethod? = null
    ): Job {
        // This runs at call time, before the coroutine starts, so isForeignCurrency is already set
        // when the coroutine builds the rows.
        isForeignCurrency = inquiry.transactionType == TransactionType.LA_TRANSACTION_TYPE_CBOP.code
        return viewModelScope.launch(Dispatchers.Main) {
            // Stores the methods in reverse order of the inquiry's list.
            listPaymentMethods = inquiry.paymentMethod.reversed().toMutableList()
            // This runs inside the launched coroutine, so latestSelectedPayment is read when the
            // coroutine runs, not when initializeFormCollection is called.
            listInquiryData.setValue(
                inquiry.bill.toFormItem(
                    isInquiry = true,
                    getString = getString,
                    keyValueListener = keyValueListener,
                    selectedPaymentMethod = selectedSof,
                    latestSelectedPayment = selectedPaymentMethod.value,
                    isForeignCurrency = isForeignCurrency
                ).toList()
            )
        }
    }

    /**
     * Forwards every result unchanged, including failures, to inquiryState.
     */
    protected val inquiryCallback: (DataResult<Inquiry>) -> Unit = {
        _inquiryState.value = it
    }
    val listInquiryData = createMutableLiveData(listOf<FormItem>())

    /**
     * Each access builds a new listener object. Each callback either posts to one of the event
     * LiveData below or updates this view model's state.
     */
    private val keyValueListener
        get() = object : KeyValueListener {
            override suspend fun onClickPaymentMethod() = clickPaymentMethod.setValue(true)
            override fun onClickVoucher() = showVoucherList.setValue(true)
            override fun onClickIconInfo(message: String) =
                clickIconInfo.setValue(message)

            override fun onClickBanner() = clickBanner.setValue(true)
            override fun onBonbalSelected(isEnabled: Boolean) = checkedBonbal.setValue(isEnabled)
            // Rebuilds the form rows for the picked method.
            override fun onMultiPaymentSelected(item: PaymentMethod) = changePaymentMethod(item)
            override fun onDonationChecked(amount: Int) {
                checkedDonation.value = amount
            }

            override fun onAmountDonationClicked(donationInfo: DonationInfo) =
                clickChangeAmountDonation.setValue(donationInfo)

            override fun onLinkDonationClicked(donationInfo: DonationInfo) {
                clickLinkActionDonation.setValue(donationInfo)
            }

            override fun onEligibleVoucher(isEligible: Boolean) =
                onEligibleVoucher.setValue(isEligible)

            override fun onSelectedVoucher(code: String) {
                // Stores the code only; no event is posted.
                this@BaseInquiryViewModel.selectedVoucherCode = code
            }

        }

    val clickPaymentMethod = SingleEventLiveData<Boolean>()

    val checkedDonation = SingleEventLiveData<Int>()
    val clickLinkActionDonation = SingleEventLiveData<DonationInfo>()
    val clickChangeAmountDonation = SingleEventLiveData<DonationInfo>()

    val checkedBonbal = SingleEventLiveData<Boolean>()
    val clickBanner = SingleEventLiveData<Boolean>()
    val clickIconInfo = SingleEventLiveData<String>()

    val showVoucherList = SingleEventLiveData<Boolean>()
    /**
     * This is a plain MutableLiveData, not a single-event one, so the last eligibility value is
     * delivered again to new observers.
     */
    val onEligibleVoucher = MutableLiveData<Boolean>()

    var selectedVoucherCode: String = ""

    var selectedVoucherId: String = ""

    /**
     * Set only when setInquiry gets a success with a non-blank id. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentTrxId: String

    var isForeignCurrency: Boolean = false

    var cvv: String? = null

    fun changePaymentMethod(item: PaymentMethod) {
        // Does nothing until an inquiry has been published.
        withNotNull(inquiry.value) {
            initializeFormCollection(it, item)
            selectedPaymentMethod.value = item
        }

    }

    fun isSupportVoucher(): Boolean {
        // Returns false when no payment method is selected.
        return selectedPaymentMethod.value?.isSupportVoucher() ?: false
    }

    fun isInEligibleVoucherState(): Boolean {
        // Returns false when no payment method is selected.
        return selectedPaymentMethod.value?.isInEligibleVoucher() ?: false
    }
}
