package module.libraries.widget.field.contract

/**
 * Declares a field's validity, its text and hooks for info, warning and error messages; only
 * valid, setValid, text and clearErrorMessage have no default body.
 */
interface FieldContract {

    fun valid(): Boolean

    fun setValid(valid: Boolean)

    val text: String

    fun showError(isError: Boolean) {}

    fun showInfoMessage() {}

    fun showWarningMessage() {}

    fun showErrorMessage() {}

    fun clearErrorMessage()

    fun showInfoMessage(infoText: CharSequence) {}

    fun clearInfoMessage() {}

    fun showErrorMessage(errorText: CharSequence) {}
}
