/*
 * A numeric measurement field with a unit suffix. It reformats each edit with toMeasurementFormat,
 * allowing up to eight decimal places, and then repositions the cursor. onTextChanged records
 * where the edit started and formats the text into amount with change callbacks off.
 * updateSelectionWhenTextDisabled then uses start and the stored charsCount to decide where the
 * cursor lands, treating "," as the decimal separator. Both methods pass state through the
 * inherited fields start, amount, separatorCount and charsCount, so charsCount must be updated on
 * each pass to stay in step with the text.
 */
package module.libraries.widget.field

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import module.libraries.utilities.extension.isContainsNumberOnly
import module.libraries.widget.databinding.ViewComponentsFieldUnitBinding
import module.libraries.widget.field.filters.DecimalDigitsInputFilter
import module.libraries.widget.field.keyboard.InputTypes
import module.libraries.widget.field.model.TextChanged
import module.libraries.widget.field.utilities.toMeasurementFormat

class WidgetFieldUnit : WidgetFieldNumeric<ViewComponentsFieldUnitBinding> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        setInputType(InputTypes.Phone)
        setInputFilters(DecimalDigitsInputFilter().filters())
    }

    override val editText: AppCompatEditText get() = viewBinding.editField

    override fun bindLayout(): ViewComponentsFieldUnitBinding =
        ViewComponentsFieldUnitBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    override fun ViewComponentsFieldUnitBinding.initializeComponent() {
        setComponentInputField(
            labelField,
            areaField,
            errorField,
            clearField,
            counterField,
        ).addSuffixField(suffixField)
    }

    override fun onTextChanged(textChanged: TextChanged) {
        // Only runs when the raw text differs from the last formatted amount, so the echo from
        // updateText does not trigger another round of formatting.
        if (textChanged.charSequence.toString().equals(amount).not()) {
            start = textChanged.start
            // Counts the grouping dots in the raw input
            separatorCount = textChanged.charSequence.count { it.toString() == "." }
            onChangedDisable(true)

            amount =
                textChanged.toMeasurementFormat(defaultLocale, decimalLength = DECIMAL_LENGTH)
            updateText(amount)

            validate(amount)

            // charsCount is seeded only once, from the first formatted amount longer than one
            // character; "12", for example, sets it to 2. After that it is reassigned only by the
            // cursor handlers.
            if (charsCount == 0 && amount.length > 1)
                charsCount = amount.length

            onChangedDisable(false)
        }
    }

    override fun updateSelectionWhenTextDisabled(textChanged: TextChanged) {
        val indexOfDecimalSeparator =
            textChanged.charSequence.indexOf(DECIMAL_SEPARATOR)
        val unitParts = textChanged.charSequence.split(DECIMAL_SEPARATOR)
        // When a comma is present, the cursor handling depends on which side of it the edit
        // started. Without a comma, the inherited handleDecimalParts decides.
        if (unitParts.size > 1) {
            if (start < indexOfDecimalSeparator) {
                handleIfCursorBeforeDecimalSeparator(unitParts, textChanged)
            } else if (start >= indexOfDecimalSeparator) {
                handleIfCursorInAndAfterDecimalSeparator(textChanged)
            }
        } else {
            handleDecimalParts(textChanged)
        }
    }

    private fun handleIfCursorBeforeDecimalSeparator(
        unitParts: List<String>,
        textChanged: TextChanged,
    ) {
        // An integer part that begins with zero, as in "0,5", puts the cursor right after that
        // zero.
        if (unitParts.first().first().toString() == "0") {
            setSelection(1)
            charsCount = textChanged.count
        } else {
            handleDecimalParts(textChanged)
        }
    }

    private fun handleIfCursorInAndAfterDecimalSeparator(
        textChanged: TextChanged,
    ) {
        // The gap between the stored charsCount and this count picks the cursor position. A gap of
        // 2 steps back one, a gap of 0 or 1 stays at start, and any other gap moves one forward,
        // capped at the text end. For example, charsCount 6, count 4 and start 5 give a position
        // of 4.
        if (charsCount - textChanged.count == 2) {
            setSelection(start - 1)
        } else if (charsCount - textChanged.count == 1 || charsCount - textChanged.count == 0) {
            setSelection(start)
        } else if (start + 1 > textChanged.charSequence.length) {
            setSelection(textChanged.charSequence.length)
        } else {
            setSelection(start + 1)
        }
        // Stores this count for the next comparison.
        charsCount = textChanged.count
    }

    companion object {
        const val DECIMAL_SEPARATOR = ","
        const val DECIMAL_LENGTH = 8
    }

    /**
     * True for empty text or for the single character "0". Text such as "5" or "0,5" keeps the
     * clear action visible.
     */
    override fun isHideClearAction(charSequence: CharSequence): Boolean =
        (charSequence.isNotEmpty() && charSequence.length == 1 && charSequence.toString()
            .isContainsNumberOnly() && charSequence.toString().toDouble()
            .compareTo(0) == 0) || charSequence.isEmpty()

}
