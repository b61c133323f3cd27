/*
 * Empty public class; declares no fields, methods or behaviour.
 */
package hilt_aggregated_deps;

public class _module_common_reference_data_di_HiltWrapper_ReferenceDI {

}
