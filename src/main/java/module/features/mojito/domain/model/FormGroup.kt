/*
 * Titled group of form components. The mutable isCompleted flag is excluded from equals.
 */
package module.features.mojito.domain.model

data class FormGroup(
    val id: String,
    val title: String,
    val imageUrl: String,
    val textButton: String,
    val components: List<FormComponent>
) {
    var isCompleted: Boolean = false
}
