/*
 * Bundles the views a text field works with. Attribute gives the edit area plus optional label,
 * message, counter, prefix and suffix views. Modifier gives only the edit area.
 */
package module.libraries.widget.field.model

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

sealed class FieldView {
    open val editArea: AppCompatEditText? = null

    open class Attribute(
            override val editArea: AppCompatEditText,
            val messageArea: AppCompatTextView?,
            val counterIndicator: AppCompatTextView?,
            val labelArea: AppCompatTextView?,
            val prefixArea: AppCompatTextView?,
            val suffixArea: AppCompatTextView?
    ) : FieldView()

    open class Modifier(
            override val editArea: AppCompatEditText
    ) : FieldView()
}
