package module.template.collection.balance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import module.libraries.widget.label.toCurrency
import module.template.collection.databinding.ViewTemplateBalanceBarBinding
import java.text.NumberFormat
import java.util.Locale

class BalanceBarTemplate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    // We init the view binding from template balance bar, and initialize right way
    private val viewBinding by lazy {
        // Lazy, so the layout is inflated and attached to this frame only when a setter first
        // runs.
        ViewTemplateBalanceBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // Used to format the balance value
    private val formatCurrency = NumberFormat.getCurrencyInstance(Locale("in", "ID")).apply {
        // No decimal digits are shown. For example, 1500 prints as 1.500 with the rupiah sign.
        maximumFractionDigits = 0
    }

    /** To set the balance value into custom view template **/
    fun setBalanceValue(balance: String) {
        // The String overloads format through toCurrency, not formatCurrency, so the settings
        // above don't apply here.
        viewBinding.titleBalance.toCurrency(balance)
    }

    /** To set the balance bonus value into custom view template **/
    fun setBonusValue(bonus: String) {
        viewBinding.titleBonus.toCurrency(bonus)
    }

    /** To set the balance value into custom view template with currency format **/
    fun setBalanceValue(balance: Int) {
        viewBinding.titleBalance.text = formatCurrency.format(balance)
    }

    /** * To set the balance bonus value into custom view template with currency format **/
    fun setBonusValue(bonus: Int) {
        viewBinding.titleBonus.text = formatCurrency.format(bonus)
    }
}
