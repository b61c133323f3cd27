/*
 * Supplies a MerchantModule.DeepLink on demand by pulling a MerchantModule from its provider and
 * passing it to MerchantInjection.INSTANCE.provideDeeplinkMerchant. Each get() call asks the
 * provider again, so whether the module is shared depends on that provider's scope.
 */
package module.feature.merchant.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.MerchantModule;

public final class MerchantInjection_ProvideDeeplinkMerchantFactory implements Factory<MerchantModule.DeepLink> {
  private final Provider<MerchantModule> merchantModuleProvider;

  public MerchantInjection_ProvideDeeplinkMerchantFactory(
      Provider<MerchantModule> merchantModuleProvider) {
    this.merchantModuleProvider = merchantModuleProvider;
  }

  @Override
  public MerchantModule.DeepLink get() {
    return provideDeeplinkMerchant(merchantModuleProvider.get());
  }

  public static MerchantInjection_ProvideDeeplinkMerchantFactory create(
      Provider<MerchantModule> merchantModuleProvider) {
    return new MerchantInjection_ProvideDeeplinkMerchantFactory(merchantModuleProvider);
  }

  public static MerchantModule.DeepLink provideDeeplinkMerchant(MerchantModule merchantModule) {
    // checkNotNullFromProvides throws a NullPointerException if the provides method returns null,
    // so callers never receive a null deep link.
    return Preconditions.checkNotNullFromProvides(MerchantInjection.INSTANCE.provideDeeplinkMerchant(merchantModule));
  }
}
