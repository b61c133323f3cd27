/*
 * Drives the amount-entry step of a QR payment, reading the scanned QR data from a view model
 * shared with the hosting activity. On setup it shows the merchant name and, for the input-amount
 * QR variant, an optional tip grid and a preset amount. The next button stays disabled until the
 * typed text parses to a positive number. Confirming logs analytics, stores the amount in the
 * shared view model and then navigates to inquiry, so later steps read the amount from there.
 */
package module.feature.siomay.presentation.fragment.inputamount

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.feature.siomay.presentation.QRPaymentActivity
import module.feature.siomay.presentation.R
import module.feature.siomay.presentation.analytic.QRPaymentAnalytic
import module.feature.siomay.presentation.helper.SelectionItemWrapper
import module.feature.siomay.presentation.navigation.QRNavigation
import module.feature.siomay.presentation.viewmodel.QRPaymentActivityViewModel
import module.feature.transaction.tips.model.SelectionGridSpanCount
import module.feature.transaction.tips.model.SelectionItem
import module.features.payment.presentation.ui.fragment.BasePaymentAmountFragment
import module.features.siomay.domain.model.ModelQRIS
import module.libraries.utilities.extension.transform
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

@AndroidEntryPoint(BasePaymentAmountFragment::class)
class QRAmountFragment: Hilt_QRAmountFragment<QRNavigation>() {
    @Inject lateinit var analytic: QRPaymentAnalytic
    /**
     * Activity-scoped, so the amount and tip chosen here remain visible to the other payment
     * steps.
     */
    private val qrPaymentViewModel by activityViewModels<QRPaymentActivityViewModel>()

    /**
     * Assumes nationalQrType is a BaseModelQRIS; any other value makes the cast throw before
     * anything is stored.
     */
    override fun confirm(value: Double) {
        analytic.analyticOnQRAmountEntered(
            amount = value,
            qrType = qrPaymentViewModel.modelQr,
            merchantId = qrPaymentViewModel.shortCode,
            merchantName = (qrPaymentViewModel.nationalQrType as ModelQRIS.BaseModelQRIS).merchantName
        )
        // Stored before navigating so the inquiry step can read it from the shared view model.
        qrPaymentViewModel.inputtedAmount = value
        navigation.navigateToInquiry()
    }

    override fun initializeView() {
        // The listener is attached before setUpAmount runs.
        enableButtonListener()
        setUpAmount()
        (activity as QRPaymentActivity).setAppbarTitle(getString(R.string.la_qr_inputamount_appbar_label))
    }

    private fun enableButtonListener() {
        viewBinding.apply {
            textAmount.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                // Re-parses the whole field on every edit, so the button is enabled only while the
                // current text parses above zero.
                override fun afterTextChanged(s: Editable?) {
                    buttonNext.isEnabled =
                            textAmount.text.toString().getDoubleValue() > 0
                }
            })

            buttonNext.apply {
                // Starts disabled because the field has not been parsed yet.
                isEnabled = false
                setOnClickListener {
                    val amount = textAmount.text.toString().getDoubleValue()
                    // Checked again on click so a non-positive amount never reaches confirm.
                    if (amount > 0) {
                        confirm(amount)
                    }
                }
            }
        }
    }

    private fun setUpAmount() {
        viewBinding.apply {
            imgDestinationImage.setImageResource(R.drawable.ic_large_graphicon_circle_merchant)
            imgDestinationImage.visible()
            textDestinationName.setText((qrPaymentViewModel.nationalQrType as ModelQRIS.BaseModelQRIS).merchantName)
            textDestinationNumber.gone()
            containerNote.gone()

            // Only the input-amount variant gets a tip grid and a possible preset amount.
            if (qrPaymentViewModel.nationalQrType is ModelQRIS.InputAmount) {
                val type = (qrPaymentViewModel.nationalQrType as ModelQRIS.InputAmount)
                analytic.analyticListingPageInsider(arrayOf("purchase"))
                if (type.isTipEnabled) {
                    containerTip.visible()
                    // Each tip starts unselected and keeps its id, which onTipSelected later reads
                    // back through a cast.
                    userTip.setItems(type.tips.transform {
                        SelectionItemWrapper(
                            it.value,
                            false,
                            it.id
                        )
                    })
                    userTip.setSpanCount(SelectionGridSpanCount.TwoSpanCount)
                    userTip.addSelectionListener { onTipSelected(it) }
                }
                // A preset amount of zero leaves the field for the user to fill.
                if (type.amount > 0) {
                    setFixedAmount(type.amount)
                }
            }
        }
    }

    /**
     * Clears the tip when the selection is empty, otherwise keeps only the first item's id. The
     * cast relies on the items being the wrappers built in setUpAmount.
     */
    fun onTipSelected(selectedItem: List<SelectionItem>) {
        if (selectedItem.isEmpty()) {
            qrPaymentViewModel.selectedTipId = null
        } else {
            qrPaymentViewModel.selectedTipId =
                (selectedItem[0] as SelectionItemWrapper).id
        }
    }
}
