/*
 * Holds a form's display text, icon URL and field groups, plus mutable source and reference code.
 */
package module.features.mojito.domain.model

data class FormTemplate(
    val id: String,
    val title: String,
    val info: String,
    val textButton: String,
    val imageIconUrl: String,
    val forms: List<FormGroup>
) {
    /**
     * Declared in the body, so the generated equals, hashCode, toString and copy ignore these two
     * fields.
     */
    var source: String = ""
    var referenceCode: String = ""
}
