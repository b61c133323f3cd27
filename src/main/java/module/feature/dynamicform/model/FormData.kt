/*
 * One form page, holding a tag, texts, an image URL, an editable list of forms and mutable status
 * flags.
 */
package module.feature.dynamicform.model

data class FormData(
        val tag: String,
        val titlePage: String,
        val description: String,
        val imageUrl: String,
        val forms: MutableList<Form>
) {
    var titleButton: String = ""
    var isOptional: Boolean = false
    var isCompleted: Boolean = false
    /**
     * This is evaluated once at construction, so it starts true and does not follow later changes
     * to isOptional.
     */
    var isRequired: Boolean = isOptional.not()
}
