/*
 * Single-line text field with an area and a clear control, starting in InputTypes.Free. Each text
 * change reaches onTextChanged. With no mask the raw text goes straight to validate. Once
 * setMaskPattern has made a Masker, changes are passed to it instead. Its callback writes the
 * masked text back, moves the cursor using the two handle helpers, and then validates.
 */
package module.libraries.widget.field

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatEditText

import module.libraries.widget.databinding.ViewComponentsEditTextBinding
import module.libraries.widget.field.keyboard.InputTypes
import module.libraries.widget.field.model.TextChanged
import module.libraries.widget.mask.Masker

class WidgetFieldEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WidgetFieldBase<ViewComponentsEditTextBinding>(context, attrs, defStyleAttr) {

    /**
     * Stays null until setMaskPattern gets a non-empty pattern, and that null check picks the path
     * in onTextChanged.
     */
    private var masker: Masker? = null

    init {
        setInputType(InputTypes.Free)
    }

    override val editText: AppCompatEditText
        get() = viewBinding.editField

    override fun bindLayout() =
        ViewComponentsEditTextBinding.inflate(LayoutInflater.from(context), this, true)

    override fun ViewComponentsEditTextBinding.initializeComponent() {
        setComponentInputField(
            inputArea = areaField,
            inputClear = clearField
        )
    }

    fun setMaskPattern(maskPattern: String) {
        // An empty pattern changes nothing, so a Masker set earlier stays in place.
        if (maskPattern.isNotEmpty()) {
            masker = Masker(maskPattern) {
                setText(charSequence)
                // count == 1 is a single inserted character; any other count, such as 0 for a
                // deletion or several for a paste, uses the deletion rule.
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
        // Example: start 3 in "12345" (length 5) gives 4, while start 4 in "1234" gives 5 > 4 and
        // so stays at 4.
        return if ((textChanged.start + 1) > textChanged.charSequence.length) {
            textChanged.start
        } else {
            (textChanged.start + 1)
        }
    }

    // Cursor position after a deletion; moves to the end when only one character follows
    private fun handleIfIsNotAdded(textChanged: TextChanged): Int {
        // Example: length 6 and start 5 leaves one character after start, so the cursor goes to 6;
        // length 6 and start 2 keeps it at 2.
        return if ((textChanged.charSequence.length - textChanged.start) == 1) {
            textChanged.charSequence.length
        } else {
            textChanged.start
        }
    }

    override fun onTextChanged(textChanged: TextChanged) {
        if (masker != null) {
            // The masker callback calls setText, and the flag is set across the whole masker call
            // so that write happens while it is on.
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
