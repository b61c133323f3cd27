package module.features.kue.data.di;

/**
 * Includes KueRetrofitInjection so its bindings join the graph. This class declares no bindings itself.
 */
@dagger.Module(includes = KueRetrofitInjection.class)
public final class HiltWrapper_KueRetrofitInjection {
}
