package module.corecustomer.basepresentation.statemanagement

/**
 * Events that exist for almost any customer state management system
 */
sealed class CommonCustomerEvent {
    /**
     * These carry no data, so each is a single shared instance.
     */
    object Start: CommonCustomerEvent()
    object End: CommonCustomerEvent()
}
