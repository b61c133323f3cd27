/*
 * Snapshot of a text change with its start, end and count.
 */
package module.libraries.widget.field.model

open class TextChanged(
        val charSequence: CharSequence,
        val start: Int,
        val end: Int,
        val count: Int
)
