package module.features.beagle.presentation.modules

/**
 * A line of text, or a button when type is BUTTON; onClick runs on a click.
 */
data class TextModule(
    val text: CharSequence,
    val type: Type = Type.NORMAL,
    val onClick: (() -> Unit)? = null
) : Module {
    enum class Type { NORMAL, BUTTON }
}
