/*
 * Empty class with no fields, methods or behaviour of its own.
 */
package hilt_aggregated_deps;

public class _com_branero_customer_BraneRoApplication_GeneratedInjector {

}
