/*
 * Default start and end margins, both 16, shared by components.
 */
package module.libraries.widget.component.utilities

object Constants {
    const val DEFAULT_MARGIN_START = 16
    const val DEFAULT_MARGIN_END = 16
}
