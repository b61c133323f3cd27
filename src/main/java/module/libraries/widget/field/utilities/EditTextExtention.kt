/*
 * Extension helpers that connect Android text input to field validation and observation.
 * onTextChanged turns a TextWatcher into a callback that receives one TextChanged per edit. The
 * validate overloads sort a text into match, empty or not-match, update the contract's valid flag
 * and notify a ValidationListener. They can then forward the text to a change callback.
 * textChanged exposes a widget's change listener as a Flow, and forceShowKeyboard focuses the edit
 * text and asks a dialog window to keep the soft keyboard visible.
 */
package module.libraries.widget.field.utilities

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import module.libraries.widget.field.WidgetFieldBase
import module.libraries.widget.field.contract.FieldContract
import module.libraries.widget.field.contract.ValidationListener
import module.libraries.widget.field.model.TextChanged

fun EditText.onTextChanged(onTextChanged: (TextChanged) -> Unit) {
    addTextChangedListener(object : TextWatcher {

        // A null charSequence becomes an empty string before TextChanged is built.
        override fun onTextChanged(
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) = onTextChanged
            .invoke(
                TextChanged(
                    charSequence ?: "",
                    start,
                    before,
                    count
                )
            )


        // Only onTextChanged is forwarded; the other two watcher hooks do nothing.
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(editable: Editable?)  = Unit
    })
}

/**
 * Validation runs first, then the change callback, which fires only when isEnableForUpdateText is
 * true.
 */
fun FieldContract.validate(
    text: String, isEnableForUpdateText: Boolean,
    ruleListener: ((text: String) -> Boolean)?,
    validationListener: ValidationListener.Validate?,
    onChangedListener: ((text: String) -> Unit)?,
    regex: String = ""
) {
    validate(text, ruleListener, validationListener, regex)
    onChange(onChangedListener, text, isEnableForUpdateText)
}

fun FieldContract.validate(
    text: String,
    ruleListener: ((text: String) -> Boolean)?,
    validationListener: ValidationListener.Validate?,
    regex: String = ""
) {
    // Branches are tried in order, so a non-blank text passing both checks is valid even if it is
    // "0". For example, "0" with no regex and no rule matches, while with regex "[1-9]+" it falls
    // to the empty branch instead of notMatch.
    when {

        text.isNotBlank() &&
                checkRegex(regex, text) &&
                checkRule(ruleListener, text) -> {
            setValid(true)
            clearErrorMessage()
            validationListener?.match(this, text)
        }
        text.isBlank() || text == "0" -> {
            setValid(false)
            validationListener?.empty(this, text)
        }
        else -> {
            setValid(false)
            validationListener?.notMatch(this, text)
        }
    }
}

/**
 * Same as the first overload with isEnableForUpdateText fixed to true, so a given change callback
 * always runs.
 */
fun FieldContract.validate(
    text: String, ruleListener: ((text: String) -> Boolean)?,
    validationListener: ValidationListener.Validate?,
    onChangedListener: ((text: String) -> Unit)?,
    regex: String = ""
) = validate(
        text,
        isEnableForUpdateText = true,
        ruleListener,
        validationListener,
        onChangedListener,
        regex
    )

private fun checkRegex(regex: String, text: String): Boolean {
    // An empty regex turns the check off; matches needs the whole text to match, and an invalid
    // pattern makes toRegex throw.
    return if (regex.isNotEmpty()) regex.toRegex().matches(text)
    else true
}

private fun checkRule(ruleListener: ((text: String) -> Boolean)?, text: String): Boolean {
    // A missing rule counts as passed.
    return ruleListener?.invoke(text) ?: true
}

private fun onChange(onChange: ((text: String) -> Unit)?, text: String, enableForUpdateText: Boolean) =
    onChange?.run {
        if (enableForUpdateText) invoke(text)
    }

private fun onChange(onChange: ((text: String) -> Unit)?, text: String) =
    onChange?.invoke(text)


/**
 * Each reported text is offered with trySend, which returns a failure instead of suspending when
 * the buffer is full. On close an empty lambda is passed to onChangedListener.
 */
fun WidgetFieldBase<*>.textChanged(): Flow<String> = callbackFlow {
    onChangedListener {
        trySend(it)
    }
    awaitClose { onChangedListener {} }
}


/**
 * Focus is requested before the soft input mode is set; a dialog with no window skips the mode
 * change.
 */
fun WidgetFieldBase<*>.forceShowKeyboard(dialog: Dialog) {
    editText.requestFocus()
    dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
}
