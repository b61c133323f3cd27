/*
 * Wraps LocationWorkerDI, so installing this module brings in every binding LocationWorkerDI
 * declares.
 */
package module.common.core.presentation.worker.location;

@dagger.Module(includes = {LocationWorkerDI.class})
public final class HiltWrapper_LocationWorkerDI {
}
