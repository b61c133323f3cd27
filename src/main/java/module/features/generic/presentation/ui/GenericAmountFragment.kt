/*
 * Shows a payment amount screen whose Next button is enabled only while the typed text parses to a
 * positive number. The host activity's name fills the destination header; the number and note
 * views are hidden. On tap, confirm stores the amount in the activity-scoped view model's
 * menuParam and then navigates on. setUpAmount runs before the listener wiring, and the button
 * starts disabled until the first text change.
 */
package module.features.generic.presentation.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.branero.baseusecase.numberOnly
import dagger.hilt.android.AndroidEntryPoint
import module.features.generic.presentation.R
import module.features.generic.presentation.router.GenericPaymentNavigation
import module.features.generic.presentation.viewmodel.GenericPaymentActivityViewModel
import module.features.payment.presentation.ui.fragment.BasePaymentAmountFragment
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

@AndroidEntryPoint(BasePaymentAmountFragment::class)
class GenericAmountFragment: Hilt_GenericAmountFragment<GenericPaymentNavigation>() {

    /**
     * Scoped to the host activity, so the amount written here is read through the same instance by
     * later pages.
     */
    private val genericPaymentViewModel: GenericPaymentActivityViewModel by activityViewModels()

    override fun initializeView() {
        setUpAmount()
        enableButtonListener()
    }

    private fun enableButtonListener() {
        viewBinding.apply {
            // Enable the button only for a positive amount
            textAmount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s != null && s.length > 0) {
                        // Unparseable text gives null, which the elvis turns into signum 0, so "0"
                        // or garbage keeps the button disabled.
                        buttonNext.isEnabled = ((s.toString().numberOnly().toBigDecimalOrNull()?.signum() ?: 0) > 0)
                    }
                }
            })

            // Submit Amount
            buttonNext.isEnabled = false
            buttonNext.setOnClickListener {
                // The click handler checks the amount again, so a parsed value of zero or less
                // does nothing.
                val amount = viewBinding.textAmount.text.toString().getDoubleValue()
                if (amount > 0) {
                    confirm(amount)
                }
            }
        }
    }

    private fun setUpAmount() {
        viewBinding.apply {
            imgDestinationImage.apply {
                setImageResource(R.drawable.ic_large_graphicon_circle_merchant)
                visible()
            }
            // The cast throws ClassCastException unless the host activity is a
            // GenericPaymentActivity.
            textDestinationName.text = (activity as GenericPaymentActivity).subMenuTitle
            textDestinationNumber.gone()
            containerNote.gone()
        }
    }

    override fun confirm(value: Double) {
        // The amount is stored before navigating so the next page finds it in menuParam.
        genericPaymentViewModel.menuParam.selectedAmount = value
        navigation.navigateToPage()
    }
}
