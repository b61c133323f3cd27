/*
 * Pairs a tag with one form and adds a mutable button title and completion flag.
 */
package module.feature.dynamicform.model

data class SheetData(val tag: String, val form: Form) {
    var titleButton: String = ""
    var isCompleted: Boolean = false

    /**
     * Together with component4, this lets destructuring also yield the body properties, for
     * example val (tag, form, title, done) = sheet.
     */
    operator fun component3() = titleButton

    operator fun component4() = isCompleted
}
