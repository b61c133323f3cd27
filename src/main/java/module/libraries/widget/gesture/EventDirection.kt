/*
 * The four directions SwipeTouchListener can report to its swipe callbacks.
 */
package module.libraries.widget.gesture

enum class EventDirection {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}
