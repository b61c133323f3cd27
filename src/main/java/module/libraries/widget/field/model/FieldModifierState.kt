/*
 * Closed set of ways the field text can change, each carrying the resulting text. IsCleared and
 * IsReset always carry an empty string. Data-class variants compare by type and text, so
 * IsSet("a") differs from IsUpdated("a").
 */
package module.libraries.widget.field.model

sealed class FieldModifierState(open val text: CharSequence) {

    data class IsSet(override val text: CharSequence) : FieldModifierState(text)

    object IsCleared : FieldModifierState("")

    data class IsUpdated(override val text: CharSequence) : FieldModifierState(text)

    data class IsAppended(override val text: CharSequence) : FieldModifierState(text)

    data class IsStateUpdated(override val text: CharSequence) : FieldModifierState(text)

    object IsReset : FieldModifierState("")

}
