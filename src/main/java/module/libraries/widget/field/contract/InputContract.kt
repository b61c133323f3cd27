package module.libraries.widget.field.contract

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import module.libraries.widget.field.model.TextChanged

/**
 * The [InputContract] class is the interfaces that
 * exposed to context access, implementor class must implement all methods
 *
 * @see getEditText
 * @see setActionListener
 * @see validate
 * @see onTextChanged
 * @see updateSelectionWhenTextDisabled
 */
internal interface InputContract {

    val editText: AppCompatEditText

    fun setOnFocusChangeListener(onFocusChangeListener: (hasFocus: Boolean) -> Unit)

    fun setActionListener(
        icon: Int,
        actionListener: (View) -> Unit
    )

    /**
     * An extension on String, so implementors call it as text.validate(), as the nominal field
     * does with its formatted text.
     */
    fun validate(text: String)

    /**
     * Both callbacks default to empty bodies, so overriding them is optional.
     */
    fun onTextChanged(textChanged: TextChanged) {}

    fun updateSelectionWhenTextDisabled(textChanged: TextChanged) {}
}
