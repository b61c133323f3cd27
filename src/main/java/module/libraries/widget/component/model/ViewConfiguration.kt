/*
 * Holds four optional, mutable per-side integer values, each null until set.
 */
package module.libraries.widget.component.model

sealed class ViewConfiguration {
    class Dimension(
        var top: Int? = null,
        var bottom: Int? = null,
        var start: Int? = null,
        var end: Int? = null,
    )
}
