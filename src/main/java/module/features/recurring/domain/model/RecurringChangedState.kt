/*
 * Closed set of outcomes after trying to change a recurring entry.
 */
package module.features.recurring.domain.model

sealed class RecurringChangedState {
    data class WrongPin(val message: String) : RecurringChangedState()
    data class Failed(val message: String) : RecurringChangedState()
    /**
     * Success and LockedAccount carry no data, so each is one shared object.
     */
    object Success : RecurringChangedState()
    object LockedAccount : RecurringChangedState()
}
