package module.template.collection.balance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import module.template.collection.databinding.ViewTemplateBonusBarBinding
import java.text.NumberFormat
import java.util.Locale

class BonusBarTemplate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    // We init the view binding from template bonus bar, and initialize right way
    private val viewBinding by lazy {
        ViewTemplateBonusBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // Used to format the balance value
    private val formatCurrency = NumberFormat.getCurrencyInstance(Locale("in", "ID"))

    /** To set the balance value into custom view template **/
    fun setBalanceValue(balance: String) {
        // Empty or non-numeric text shows as a formatted zero instead of throwing. "1500.5" keeps
        // its fraction.
        viewBinding.titleBalance.text = formatCurrency.format(balance.toDoubleOrNull() ?: 0)
    }

    /** To set the balance value into custom view template with currency format **/
    fun setBalanceValue(balance: Int) {
        viewBinding.titleBalance.text = formatCurrency.format(balance)
    }
}
