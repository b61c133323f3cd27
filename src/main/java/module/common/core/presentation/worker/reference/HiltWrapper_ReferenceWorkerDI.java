package module.common.core.presentation.worker.reference;

/**
 * Brings the bindings of ReferenceWorkerDI in through this module.
 */
@dagger.Module(includes = {ReferenceWorkerDI.class})
public final class HiltWrapper_ReferenceWorkerDI {
}
