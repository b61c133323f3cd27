/*
 * Models four template variants sharing an id, page and title; being sealed, a when over Template
 * can list every variant without an else branch.
 */
package module.features.menu.domain.model

sealed class Template() {
    abstract val id: Int
    abstract val page: Int
    abstract val title: String
    data class Denom(
        override val id: Int,
        override val title: String,
        override val page: Int,
    ) : Template()

    data class Amount(
        override val id: Int,
        override val title: String,
        override val page: Int,
    ) : Template()

    /**
     * Positional order here is page, id, title, unlike Denom and Amount, so named arguments keep
     * construction correct.
     */
    data class FieldID(
        val fieldHint: String,
        val fieldTitle: String,
        val keyboardType: KeyboardType,
        override val page: Int,
        override val id: Int,
        override val title: String
    ) : Template()

    /**
     * Generated equality compares listComponents element by element.
     */
    data class DynamicField(
        override val id: Int,
        val listComponents: List<DynamicFieldComponent>,
        override val title: String,
        override val page: Int,
    ) : Template()
}
