/*
 * Empty public class; declares no fields, methods or behaviour.
 */
package hilt_aggregated_deps;

public class _module_common_core_presentation_worker_location_HiltWrapper_LocationWorkerDI {

}
