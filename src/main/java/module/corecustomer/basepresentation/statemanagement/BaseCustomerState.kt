package module.corecustomer.basepresentation.statemanagement

/**
 * State management system for the customer module.
 * Marker interface for State classes.
 */
interface BaseCustomerState
