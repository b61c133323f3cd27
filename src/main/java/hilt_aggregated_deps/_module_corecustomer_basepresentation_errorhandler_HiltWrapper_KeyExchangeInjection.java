/*
 * Empty class with no fields, methods or behaviour of its own.
 */
package hilt_aggregated_deps;

public class _module_corecustomer_basepresentation_errorhandler_HiltWrapper_KeyExchangeInjection {

}
