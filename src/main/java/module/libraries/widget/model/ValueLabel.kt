/*
 * Represents display text as a literal CharSequence or a string resource id. Extensions turn it
 * into a formatted String, check it for content, and bind it to a text view, hiding the view when
 * it is empty.
 */
package module.libraries.widget.model

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

sealed class ValueLabel {

    companion object {

        val empty = Label(text = "")
    }

    data class Label(
        val text: CharSequence,
    ) : ValueLabel()

    data class LabelRes(
        @StringRes
        val text: Int,
    ) : ValueLabel()

}

fun ValueLabel.asString(context: Context, vararg formatArgs: String): String {
    // Literal text is used as the format pattern, so formatArgs fill its placeholders the same way
    // getString fills a resource's.
    return when (this) {
        is ValueLabel.Label -> String.format(text.toString(), *formatArgs)
        is ValueLabel.LabelRes -> context.getString(text, *formatArgs)
    }
}


fun ValueLabel.isNotEmpty(): Boolean {
    return when (this) {
        is ValueLabel.Label -> text.isNotEmpty()
        is ValueLabel.LabelRes -> text > 0
    }
}

fun AppCompatTextView.setText(valueLabel: ValueLabel) {
    when (valueLabel) {
        is ValueLabel.Label -> this.text = valueLabel.text
        is ValueLabel.LabelRes -> this.setText(valueLabel.text)
    }
}

fun AppCompatTextView.setTextOrGone(valueLabel: ValueLabel?) {
    // A null label hides the view and clears its text by setting the empty Label.
    isVisible = valueLabel?.isNotEmpty() ?: false
    setText(valueLabel ?: ValueLabel.empty)
}
