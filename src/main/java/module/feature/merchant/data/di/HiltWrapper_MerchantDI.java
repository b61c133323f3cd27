package module.feature.merchant.data.di;

/**
 * Includes MerchantDI so its bindings join the graph. This class declares no bindings itself.
 */
@dagger.Module(includes = MerchantDI.class)
public final class HiltWrapper_MerchantDI {
}
