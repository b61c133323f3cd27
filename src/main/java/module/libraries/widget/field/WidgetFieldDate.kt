/*
 * Date field whose text box is made read-only at construction through setEditTextIsReadOnly;
 * bindLayout inflates the date layout into this view, and initializeComponent registers its label,
 * area and error views with the base class. setOpenCalendarListener lets callers react to taps on
 * the field.
 */
package module.libraries.widget.field

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import module.libraries.widget.databinding.ViewComponentsFieldDateBinding

class WidgetFieldDate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WidgetFieldBase<ViewComponentsFieldDateBinding>(context, attrs, defStyleAttr) {

    init {
        setEditTextIsReadOnly()
    }

    override val editText: AppCompatEditText
        get() = viewBinding.editField

    override fun bindLayout() =
        ViewComponentsFieldDateBinding.inflate(LayoutInflater.from(context), this, true)

    override fun ViewComponentsFieldDateBinding.initializeComponent() {
        setComponentInputField(
            inputLabel = labelField,
            inputArea = areaField,
            inputError = errorField
        )
    }

    fun setOpenCalendarListener(listener: (View) -> Unit) {
        // The enabled check runs on each click, so disabling the field later blocks the listener
        // without registering it again.
        val eventClick: (View) -> Unit = {
            if (isEnabled) listener(it)
        }
        // inputArea is nullable, so if no area is registered only editArea gets the handler.
        inputArea?.setOnClickListener(eventClick)
        editArea.setOnClickListener(eventClick)
    }

}
