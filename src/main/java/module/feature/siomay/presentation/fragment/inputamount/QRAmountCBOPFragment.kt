/*
 * Lets the user enter a payment amount in a CBOP QR merchant's foreign currency, then moves on to
 * the inquiry step. The fragment reads the CBOP model from the activity-scoped payment view model.
 * It sets the base amount screen's currency before the base setup runs, and keeps the Next button
 * enabled only while the parsed amount is positive. On confirm it logs analytics, stores the
 * amount in the shared view model and navigates.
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
import module.feature.siomay.presentation.navigation.QRNavigation
import module.feature.siomay.presentation.viewmodel.QRPaymentActivityViewModel
import module.features.payment.presentation.databinding.FragmentPaymentAmountBinding
import module.features.payment.presentation.ui.fragment.BasePaymentAmountFragment
import module.features.siomay.domain.model.ModelQRIS
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

@AndroidEntryPoint(BasePaymentAmountFragment::class)
class QRAmountCBOPFragment : Hilt_QRAmountCBOPFragment<QRNavigation>() {

    @Inject
    lateinit var analytic: QRPaymentAnalytic

    private val qrPaymentViewModel: QRPaymentActivityViewModel by activityViewModels()
    /**
     * The cast runs on first access and throws if the view model's nationalQrType is not a CBOP
     * model.
     */
    private val qrModel: ModelQRIS.CBOP by lazy { qrPaymentViewModel.nationalQrType as ModelQRIS.CBOP }

    override fun confirm(value: Double) {
        // analytic
        analytic.analyticOnQRAmountEnteredCBOP(
            amount = value,
            qrType = qrPaymentViewModel.modelQr,
            merchantId = qrPaymentViewModel.shortCode,
            merchantName = (qrPaymentViewModel.nationalQrType as ModelQRIS.BaseModelQRIS).merchantName
        )

        // store amount
        qrPaymentViewModel.inputtedAmount = value

        // The amount is written to the shared view model before navigating, so it is already set
        // when the inquiry step opens.
        navigation.navigateToInquiry()
    }

    override fun initializeView(binding: FragmentPaymentAmountBinding) {
        // Both values are assigned before delegating to the base setup, so they are in place when
        // it runs.
        currencySymbol = qrModel.currencySymbol
        isForeignCurrency = true

        super.initializeView(binding)
    }

    override fun initializeView() {
        enableButtonListener()
        setUpAmount()
        (activity as QRPaymentActivity).setAppbarTitle(
            getString(R.string.la_qr_inputamount_appbar_label)
        )
    }


    /**
     * State management for the "Next" button and screen.
     *
     */
    private fun enableButtonListener() {
        val binding = viewBinding
        binding.textAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* no-op */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /* no-op */
            }

            override fun afterTextChanged(s: Editable?) {
                // Re-evaluated after every edit. For example, "1,250.50" parses to 1250.5 and
                // enables the button, while an empty or non-numeric text gives 0.0 and disables
                // it.
                binding.buttonNext.isEnabled = binding.textAmount.text.toString().getCbobAmmount() > 0
            }
        })
        binding.buttonNext.apply {
            // Disabled until the first text change proves a positive amount.
            isEnabled = false
            setOnClickListener {
                val amount = binding.textAmount.text.toString().getCbobAmmount()
                // The text is parsed again at click time, so only a positive amount ever reaches
                // confirm.
                if (amount > 0) {
                    confirm(amount)
                }
            }
        }
    }

    private fun setUpAmount() {
        val binding = viewBinding
        binding.imgDestinationImage.apply {
            setImageResource(R.drawable.ic_large_graphicon_circle_merchant)
            visible()
        }
        binding.textDestinationName.text = qrModel.merchantName
        binding.textDestinationNumber.gone()
        binding.containerNote.gone()
    }

    /***
     * Parses the entered CBOP amount, ignoring "," separators; 0.0 when it is not a number
     */
    protected fun String.getCbobAmmount(): Double {
        // Every comma is removed, so "1,2,3" becomes 123 and a dot stays the decimal point.
        // Unparsable text yields 0.0, which callers treat as no amount.
        return this.replace(",","").toDoubleOrNull() ?: 0.0
    }
}
