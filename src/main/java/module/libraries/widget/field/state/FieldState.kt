/*
 * Closed set of states a field can take: error, disabled, selected or unselected.
 */
package module.libraries.widget.field.state

sealed class FieldState {

    object Error : FieldState()
    object Disable : FieldState()
    object Selected : FieldState()
    object Unselected : FieldState()

}
