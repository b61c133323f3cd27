package module.common.reference.data.di;

/**
 * Brings the bindings of ReferenceDI in through this module.
 */
@dagger.Module(includes = {ReferenceDI.class})
public final class HiltWrapper_ReferenceDI {
}
