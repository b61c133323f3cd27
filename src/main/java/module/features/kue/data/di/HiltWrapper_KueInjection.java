package module.features.kue.data.di;

/**
 * Includes KueInjection so its bindings join the graph. This class declares no bindings itself.
 */
@dagger.Module(includes = KueInjection.class)
public final class HiltWrapper_KueInjection {
}
