package module.features.kue.data.di;

/**
 * Includes KueScanInjection so its bindings join the graph. This class declares no bindings itself.
 */
@dagger.Module(includes = KueScanInjection.class)
public final class HiltWrapper_KueScanInjection {
}
