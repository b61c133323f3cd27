/*
 * Empty class with no fields, methods or behaviour of its own.
 */
package hilt_aggregated_deps;

public class _module_common_core_presentation_worker_reference_ReferenceWorker_HiltModule {

}
