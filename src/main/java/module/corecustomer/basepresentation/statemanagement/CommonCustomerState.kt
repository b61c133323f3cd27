package module.corecustomer.basepresentation.statemanagement

/**
 * States that exist for almost any customer state management system
 */
sealed class CommonCustomerState {
    object Initial: CommonCustomerState()
    object InProgress: CommonCustomerState()
    /**
     * Fail is the only state with data; equality compares the message.
     */
    data class Fail(val message: String): CommonCustomerState()
    object End: CommonCustomerState()
}
