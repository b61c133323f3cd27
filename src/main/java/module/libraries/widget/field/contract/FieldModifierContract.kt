package module.libraries.widget.field.contract

/**
 * The [FieldModifierContract] class is the interfaces that
 * exposed to context access, implementor class must implement all methods
 *
 * @see appendText
 * @see updateText
 * @see setText
 * @see clearText
 */
internal interface FieldModifierContract {

    /**
     * Four ways to change field text. The nominal field writes formatted amounts through
     * updateText.
     */
    fun updateText(textValue: CharSequence)

    fun appendText(textValue: CharSequence)

    fun setText(textValue: CharSequence)

    fun clearText()
}
