/*
 * Shows the user's balance and bonus and lets them enter a payment amount, reformatting the field
 * as they type. initializeView subscribes to the activity-scoped balance and bonus streams, then
 * sets up the amount field. Subclasses choose foreign or local mode through isForeignCurrency and
 * currencySymbol, and must set them before initializeView, because setInputAmount reads them only
 * once. Subclasses implement confirm, and they can lock the field to a preset value with
 * setFixedAmount.
 */
package module.features.payment.presentation.ui.fragment

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import module.features.payment.presentation.R
import module.features.payment.presentation.databinding.FragmentPaymentAmountBinding
import module.features.payment.presentation.router.PaymentNavigation
import module.features.payment.presentation.utils.toCurrency
import module.features.payment.presentation.utils.toIDFormat
import module.features.payment.presentation.viewmodel.BalanceTransactionViewModel
import module.libraries.core.view.hideKeyboard
import module.libraries.core.view.showKeyboard
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.invisible
import module.libraries.widget.utilities.visible

abstract class BasePaymentAmountFragment<action : PaymentNavigation> :
    BasePaymentFragment<FragmentPaymentAmountBinding, action>() {

    /**
     * Switches the hint, the keyboard type and the formatNumber rules between two modes: foreign
     * mode allows two decimals with comma grouping, and local mode uses whole numbers with dot
     * grouping.
     */
    protected var isForeignCurrency: Boolean = false

    private val balanceTransactionViewModel by activityViewModels<BalanceTransactionViewModel>()

    override val showElevationAppBarLayout: Boolean
        get() = true

    override fun bindLayout(container: ViewGroup?): FragmentPaymentAmountBinding =
        FragmentPaymentAmountBinding.inflate(layoutInflater, container, false)

    /**
     * Used only by setCurrency, so the bonus is always formatted as Indonesian currency whatever
     * the mode.
     */
    private val locale = Locale("in", "ID")

    /**
     * These hold the raw strings from the view model and stay at "0" until the first emission
     * arrives.
     */
    var balanceUser = "0"
    var bonusUser = "0"

    protected var currencySymbol = "Rp"

    override fun initializeView(binding: FragmentPaymentAmountBinding) {
        super.initializeView(binding)

        showCurrentBalance()
        setInputAmount()
    }

    abstract fun confirm(value: Double)

    private fun showCurrentBalance() {
        observe(balanceTransactionViewModel.balance) {
            viewBinding.textBalance.text = getString(
                R.string.la_amount_balance, it.toCurrency(
                    isForeign = isForeignCurrency
                )
            )
            balanceUser = it
        }
        observe(balanceTransactionViewModel.bonbal) {
            // An empty or "0" bonus is ignored, so textBonus keeps whatever text it showed before.
            if (it.isNotEmpty() and (it != "0")) {
                bonusUser = it
                viewBinding.textBonus.text =
                    " | " + getString(R.string.la_amount_bonus, setCurrency(it))
            }
        }
    }

    /**
     * gone() removes the view from the layout, so the balance text gets its space back.
     */
    protected fun hideBonus(){
        viewBinding.textBonus.gone()
    }

    /**
     * Non-numeric input falls back to 0. The fraction digits are dropped, so "15000" becomes a
     * whole-unit currency string.
     */
    private fun setCurrency(value: String): String {
        val decimalFormatLc: NumberFormat = NumberFormat.getCurrencyInstance(locale).apply {
            maximumFractionDigits = 0
        }
        return decimalFormatLc.format(
            value.toDoubleOrNull() ?: 0
        )
    }

    private fun setInputAmount() {
        with(viewBinding) {
            textCurrency.text = currencySymbol
            textAmount.apply {
                hint = if (isForeignCurrency)"0.00" else "0"
                if (isForeignCurrency) {
                    // Only foreign mode changes the input type, so local mode keeps the type set
                    // in the layout.
                    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        showKeyboard()
                        containerAmount.setBackgroundResource(R.drawable.sp_widget_field_selected)
                    } else {
                        containerAmount.setBackgroundResource(R.drawable.sp_widget_field_unselected)
                        // Losing focus hides the clear button even when the field still has text.
                        imgClearAmount.invisible()
                    }
                }
                addTextChangedListener(object : TextWatcher {
                    var currentText = ""

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        if (s.toString().isBlank()) {
                            imgClearAmount.invisible()
                        } else {
                            imgClearAmount.visible()
                        }

                        // setText would fire this watcher again, so the listener is removed while
                        // the text is replaced. The currentText comparison also skips text that is
                        // already the last formatted result.
                        if (s.toString() != currentText) {
                            removeTextChangedListener(this)
                            currentText = formatNumber(s.toString())

                            textAmount.setText(currentText)
                            // setText resets the cursor, so it is moved back to the end to let
                            // typing continue.
                            textAmount.setSelection(currentText.length)
                            addTextChangedListener(this)
                        }
                    }
                })
                requestFocus()
            }

            imgClearAmount.setOnClickListener {
                textAmount.text.clear()
                it.invisible()
            }
        }
    }

    /**
     * Foreign mode with one dot keeps the integer part as typed and cuts the decimals to two, so
     * "1234.567" becomes "1234.56" and "12." stays "12.", which lets the user type decimals.
     * Foreign mode without a dot drops the commas and regroups, so "1,2345" becomes "12,345".
     * Local mode drops the dots and regroups, so "12.3456" becomes "123,456" and then "123.456".
     */
    fun formatNumber(value: String?): String {
        value ?: return ""
        return if (isForeignCurrency) {
            value.split(".").let {
                if (it.size == 2) {
                    val decimalPart = if (it[1].length > 2) {
                        it[1].take(2)
                    } else {
                        it[1]
                    }
                    return "${it[0]}.$decimalPart" // Return value with up to 2 decimal places
                }
            }
            val cleanString = value.replace(",", "")
            val parsed = cleanString.toDoubleOrNull() ?: 0.0

            val formatter = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US))
            formatter.format(parsed)
        } else {
            val cleanString = value.replace(".", "")
            val parsed = cleanString.toDoubleOrNull() ?: 0.0

            val formatter = DecimalFormat("#,###")
            formatter.format(parsed).replace(",", ".")
        }
    }

    /**
     * Reads local-format text back as a number: "1.234,5" becomes "1234.5" and then 1234.5. Text
     * that can't be parsed gives 0.0.
     */
    fun String.getDoubleValue() =
        this.replace(".", "").replace(",", ".").toDoubleOrNull() ?: 0.0

    protected fun setFixedAmount(amount: Double) {
        val stringAmount = if (isForeignCurrency) {
            amount.toIDFormat()
        } else {
            // toInt truncates, so 15000.9 gives "15000". The text watcher then shows it as
            // "15.000".
            amount.toInt().toString()
        }
        viewBinding.apply {
            textAmount.setText(stringAmount)
            textAmount.isEnabled = false
            textAmount.hideKeyboard()
            // gone rather than invisible, so a locked amount leaves no empty space for the clear
            // button.
            imgClearAmount.gone()
        }
    }
}
