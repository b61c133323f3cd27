/*
 * Shows a field whose edit text is made read-only at construction and whose label, area and error
 * views come from its own inflated layout. Taps on the area or the edit view go to the caller's
 * menu listener.
 */
package module.libraries.widget.field

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import module.libraries.widget.databinding.ViewComponentsFieldMenuBinding

/**  Class nyang digunakan dalam TextField tipe Menu */
class WidgetFieldMenu @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WidgetFieldBase<ViewComponentsFieldMenuBinding>(context, attrs, defStyleAttr) {

    init {
        setEditTextIsReadOnly()
    }

    override val editText: AppCompatEditText get() = viewBinding.editField

    override fun bindLayout(): ViewComponentsFieldMenuBinding {
        return ViewComponentsFieldMenuBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun ViewComponentsFieldMenuBinding.initializeComponent() {
        setComponentInputField(
            inputLabel = labelField,
            inputArea = areaField,
            inputError = errorField
        )
    }

    /**
     * Function for call on menu event listener.
     *
     * */
    fun setMenuListener(listener: (view: View) -> Unit) {
        // The enabled check runs at each click, not when the listener is set, so a field disabled
        // later ignores taps without the listener being set again.
        val eventListener: (view: View) -> Unit = {
            if (isEnabled) listener(it)
        }

        // inputArea is nullable; if it is still null, only editArea receives the wrapped listener.
        inputArea?.setOnClickListener(eventListener)
        editArea.setOnClickListener(eventListener)
    }
}
