package module.libraries.widget.field

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatEditText
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import module.libraries.widget.R
import module.libraries.widget.databinding.ViewComponentsFieldAmountBinding
import module.libraries.widget.field.contract.MaxValueContract
import module.libraries.widget.field.keyboard.InputTypes
import module.libraries.widget.field.model.TextChanged
import module.libraries.widget.field.renderer.FieldNumeric
import module.libraries.widget.field.viewmodel.NumericViewModel
import module.libraries.widget.utilities.getAttribute

/**
 * A compact field amount of [WidgetFieldNumeric]
 */

class WidgetFieldAmount @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : WidgetFieldNumeric<ViewComponentsFieldAmountBinding>(context, attrs, defStyleAttr), MaxValueContract {

    /**
     * Main.immediate runs updates on the UI thread without re-posting when already there;
     * SupervisorJob keeps one failed child from cancelling the others.
     */
    private val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }
    private val numericViewModel: NumericViewModel by lazy { NumericViewModel() }
    private val fieldNumeric: FieldNumeric by lazy {
        FieldNumeric(this, numericViewModel, scope)
    }

    /**
     * Get maximum value of currency
     * - DEFAULT MAX_VALUE = max integer ~ value = 2147483647
     */
    private var maxValue: BigDecimal = BigDecimal.valueOf(DEFAULT_MAX_VALUE.toLong())

    private val defaultValueExceedLimitErrorMessage by lazy {
        context.getString(R.string.la_label_default_value_exceed_limit)
    }

    private var valueExceedLimitErrorMessage: String = defaultValueExceedLimitErrorMessage

    override var prefixText: String = DEFAULT_CURRENCY

    companion object {
        const val DEFAULT_CURRENCY = "Rp"
        /**
         * Gives a default maxValue of 2147483647.
         */
        const val DEFAULT_MAX_VALUE = Int.MAX_VALUE
        const val DEFAULT_MAX_DIGIT = 13
    }

    /**
     * Get EditText of this field
     */
    override val editText: AppCompatEditText get() = viewBinding.editField

    override fun bindLayout(): ViewComponentsFieldAmountBinding = ViewComponentsFieldAmountBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* parent = */ this,
        /* attachToParent = */ true
    )

    override fun ViewComponentsFieldAmountBinding.initializeComponent() {
        setComponentInputField(
            inputLabel = labelField,
            inputArea = areaField,
            inputError = errorField,
            inputClear = clearField,
            counterText = counterField,
        ).addIconAction(
            iconField
        ).addPrefixField(
            prefixField
        )
    }

    init {
        // max length of a formatted currency input: 10.000.000,00 -> (13)
        getAttribute(
            attrs, R.styleable.widget_field_attributes,
            defStyleAttr
        ).apply {
            // user can be set a max length based view attrs (Default Values: 13)
            setMaxLength(getInteger(
                R.styleable.widget_field_attributes_fieldMaxLength, DEFAULT_MAX_DIGIT
            ))
            // user can be set a prefix based view attrs (Default Values: Rp)
            setCurrency(getString(R.styleable.widget_field_attributes_fieldPrefix) ?: prefixText)
        }.recycle()

        // Text & Layout attribute
        setInputType(InputTypes.Number)
        // The field starts at 0, which isHideClearAction treats as empty, so the clear action
        // starts hidden.
        setText("0")
        fieldNumeric.initializeObserver()
    }

    /**
     * Set Currency prefix
     */
    fun setCurrency(currency: String) {
        setPrefix(currency)
    }

    /**
     * Set Maximum Value to Currency
     * @param defaultMaxValue maximum allowed value
     * @param valueExceedLimitErrorMessage message error when value exceed limit
     */
    fun setMaxValue(
        defaultMaxValue: BigDecimal,
        valueExceedLimitErrorMessage: String = this.defaultValueExceedLimitErrorMessage
    ) {
        // Applies from the next text change; the current text is not rechecked.
        maxValue = defaultMaxValue
        this.valueExceedLimitErrorMessage = valueExceedLimitErrorMessage
    }

    override fun onTextChanged(textChanged: TextChanged) {
        with(receiver = textChanged) {
            // Skips changes whose text already equals amount, such as the echo of updateText, so a
            // formatted update does not trigger another check.
            if (charSequence.toString() != amount) {
                this@WidgetFieldAmount.start = start
                // Counts "." separators, e.g. "1.000.000" gives 2.
                separatorCount = charSequence.count { char -> char.toString() == "." }
                // Input stays disabled while the max-value check runs;
                // updateSelectionWhenTextDisabled re-enables it.
                onChangedDisable(true)
                // check is max value listener
                numericViewModel.checkMaxValue(
                    value = this,
                    defaultLocale,
                    maxValue
                )
            }
        }
    }

    override fun updateSelectionWhenTextDisabled(textChanged: TextChanged) {
        handleDecimalParts(textChanged)
        // With no count yet, charsCount falls back to the full amount length when amount has more
        // than one character.
        if (charsCount == 0 && amount.length > 1) charsCount = amount.length
        onChangedDisable(false)
    }

    override fun isHideClearAction(charSequence: CharSequence): Boolean {
        // True when the text is empty or zero once dots are stripped, e.g. "0" or "000"; "1.000"
        // reads as 1000 and keeps the clear action.
        return charSequence.count() > 0 &&
            charSequence.toString().replace(".", "").replace(",", ".")
                .toBigDecimalOrNull()?.compareTo(BigDecimal.ZERO) == 0 || charSequence.count() == 0
    }

    /**
     * amount is set before updateText, so the resulting text change matches amount and
     * onTextChanged skips it.
     */
    override fun showValueNotExceedLimit(value: String) {
        // update text
        amount = value
        updateText(amount)
        // validate and show error state
        validate(amount)
        // reset max value state after validate
        numericViewModel.resetMaxValueState()
    }

    /**
     * amount is left unchanged, so the text reverts to the last accepted value.
     */
    override fun showValueExceedLimit() {
        // update text with previous state
        updateText(amount)
        // validate and show error state
        validate(amount)
        // show warning value exceed limit
        showErrorMessage(valueExceedLimitErrorMessage)
        // reset max value state after warning load
        numericViewModel.resetMaxValueState()
    }
}
