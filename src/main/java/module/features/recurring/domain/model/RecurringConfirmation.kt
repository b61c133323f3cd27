/*
 * Closed set of results from confirming a recurring entry; only Success carries a title.
 */
package module.features.recurring.domain.model

sealed class RecurringConfirmation {
    data class Success(val title: String, val message: String) : RecurringConfirmation()
    data class WrongPin(val message: String) : RecurringConfirmation()
    data class Error(val message: String) : RecurringConfirmation()
    /**
     * Locked carries no message and is a single shared object.
     */
    object Locked : RecurringConfirmation()
}
