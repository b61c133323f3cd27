/*
 * Builds a multi-line text field. At construction it reads from XML whether to show a character
 * counter, sets the IME option and multi-line input type, then applies the line settings. Its
 * layout supplies label, area, error, clear and counter views plus an action icon.
 */
package module.libraries.widget.field

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import module.libraries.widget.R
import module.libraries.widget.databinding.ViewComponentsFieldMultiBinding
import module.libraries.widget.field.keyboard.InputTypes
import module.libraries.widget.utilities.getAttribute

/**
 *  Class nyang digunakan protected TextField many or multiline.
 *  Field untuk alamat tempat tinggal, alamat kantor, etc.
 */
@Suppress("unused")
class WidgetFieldMulti @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WidgetFieldBase<ViewComponentsFieldMultiBinding>(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_LINES = 5
        const val MAX_LINES = 10
    }

    init {
        getAttribute(attrs, R.styleable.widget_field_attributes, defStyleAttr).apply {
            // The counter is shown when the attribute is absent. The typed array is recycled right
            // after, so it must not be read again.
            showCounterIndicator(getBoolean(R.styleable.widget_field_attributes_fieldShowCounterIndicator, true))
            recycle()
        }
        setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION)
        setInputType(InputTypes.MultiLine)
        configureMultiLine()
    }

    override val editText: AppCompatEditText get() = viewBinding.editField

    override fun bindLayout(): ViewComponentsFieldMultiBinding {
        return ViewComponentsFieldMultiBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun ViewComponentsFieldMultiBinding.initializeComponent() {
        setComponentInputField(
            inputLabel = labelField,
            inputArea = areaField,
            inputError = errorField,
            inputClear = clearField,
            counterText = counterField
        ).addIconAction(iconField)
    }

    /** Functionn for configure multi line */
    fun configureMultiLine() {
        editArea.apply {
            isSingleLine = false
            // The field opens five lines tall and can grow to at most ten lines.
            setLines(DEFAULT_LINES)
            maxLines = MAX_LINES
            // Stopping the parent from intercepting touches lets the edit view handle its own
            // vertical drags inside a scrolling container. Returning false leaves the event to the
            // edit view's normal handling.
            setOnTouchListener { view, _ ->
                view.parent.requestDisallowInterceptTouchEvent(true)
                false
            }
        }
    }

    /** Function for set number of lines */
    fun setLines(value: Int) = editArea.setLines(value)
}
