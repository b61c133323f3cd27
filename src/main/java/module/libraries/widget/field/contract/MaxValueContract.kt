package module.libraries.widget.field.contract

/**
 * Declares the two results an implementer shows when a value is checked against a limit.
 */
internal interface MaxValueContract {
    fun showValueNotExceedLimit(value: String)

    fun showValueExceedLimit()
}
