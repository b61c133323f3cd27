/*
 * Closed set of four singleton confirmation outcomes: Primary, Secondary, Cancel and None.
 */
package module.feature.confirmation.state

sealed class ConfirmationState {
    object Primary : ConfirmationState()

    object Secondary : ConfirmationState()

    object Cancel : ConfirmationState()

    object None : ConfirmationState()
}
