/*
 * Free-text field with the full set of parts (label, area, error, clear, counter, icon, prefix and
 * suffix), starting in InputTypes.Free, with optional masking. Until setMaskPattern gets a
 * non-empty pattern, every text change goes straight to validate. After that, onTextChanged sends
 * each change to the Masker. Its callback writes back the masked text, places the cursor with
 * handleIfIsAdded or handleIfIsNotAdded, and validates the result.
 */
package module.libraries.widget.field

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatEditText

import module.libraries.widget.databinding.ViewComponentsFieldFreeBinding
import module.libraries.widget.field.keyboard.InputTypes
import module.libraries.widget.field.model.TextChanged
import module.libraries.widget.mask.Masker

class WidgetFieldFreeTextMasking @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WidgetFieldBase<ViewComponentsFieldFreeBinding>(context, attrs, defStyleAttr) {

    /**
     * Null means no masking; onTextChanged checks it on every change.
     */
    private var masker: Masker? = null

    init {
        setInputType(InputTypes.Free)
    }

    override val editText: AppCompatEditText
        get() = viewBinding.editField

    override fun bindLayout() =
        ViewComponentsFieldFreeBinding.inflate(LayoutInflater.from(context), this, true)

    override fun ViewComponentsFieldFreeBinding.initializeComponent() {
        setComponentInputField(
            inputLabel = labelField,
            inputArea = areaField,
            inputError = errorField,
            inputClear = clearField,
            counterText = counterField
        ).apply {
            // The this@initializeComponent label reaches the binding's views, because inside apply
            // this is the result of setComponentInputField.
            addIconAction(this@initializeComponent.iconField)
                .addPrefixField(this@initializeComponent.prefixField)
                .addSuffixField(this@initializeComponent.suffixField)
        }
    }

    fun setMaskPattern(maskPattern: String) {
        // An empty pattern is ignored and leaves any earlier Masker in place.
        if (maskPattern.isNotEmpty()) {
            masker = Masker(maskPattern) {
                setText(charSequence)
                // A count of exactly 1 means one character was typed; deletions (count 0) and
                // multi-character inserts take the other rule.
                setSelection(
                    if (count == 1) handleIfIsAdded(this)
                    else handleIfIsNotAdded(this)
                )
                validate(charSequence.toString())
            }
        }
    }

    // Cursor position after a character was inserted, kept within the text length
    private fun handleIfIsAdded(textChanged: TextChanged): Int {
        // Example: with start 2 in "abc" the cursor goes to 3; with start 3 in "abc", 4 exceeds
        // the length, so it stays at 3.
        return if ((textChanged.start + 1) > textChanged.charSequence.length) {
            textChanged.start
        } else {
            (textChanged.start + 1)
        }
    }

    // Cursor position after a deletion; moves to the end when only one character follows
    private fun handleIfIsNotAdded(textChanged: TextChanged): Int {
        // Example: length 4 and start 3 means one character follows, so the cursor goes to 4;
        // length 4 and start 1 keeps it at 1.
        return if ((textChanged.charSequence.length - textChanged.start) == 1) {
            textChanged.charSequence.length
        } else {
            textChanged.start
        }
    }

    override fun onTextChanged(textChanged: TextChanged) {
        if (masker != null) {
            // The flag is on while the masker runs, which covers the setText its callback makes;
            // it is turned off again straight after.
            onChangedDisable(true)
            masker?.onTextChanged(
                text = textChanged.charSequence,
                start = textChanged.start,
                before = textChanged.end,
                count = textChanged.count
            )
            onChangedDisable(false)
        } else {
            validate(textChanged.charSequence.toString())
        }
    }

}
