package app.wallet.core.util.extension

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText

/**
 * Input limits for the older app part's form fields, called statically.
 */
object InputUtils {
    /** Digits only, at most max of them. */
    @JvmStatic
    fun setDigitsLimit(field: EditText, max: Int) {
        field.inputType = InputType.TYPE_CLASS_NUMBER
        field.filters = arrayOf(InputFilter.LengthFilter(max), InputFilter { source, _, _, _, _, _ -> source.filter { it.isDigit() } })
    }

    /** Letters, spaces and the marks of a name (' . -), at most max characters. */
    @JvmStatic
    fun setNameLimit(field: EditText, max: Int) {
        field.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        field.filters = arrayOf(InputFilter.LengthFilter(max), InputFilter { source, _, _, _, _, _ -> source.filter { it.isLetter() || it == ' ' || it in "'.-" } })
    }
}
