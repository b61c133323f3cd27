/*
 * Supplies KYCModule.DeepLink by taking a KYCModule from its provider and handing it to
 * KYCInjection.INSTANCE.provideDeeplink.
 */
package module.feature.kyc.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.KYCModule;

public final class KYCInjection_ProvideDeeplinkFactory implements Factory<KYCModule.DeepLink> {
  private final Provider<KYCModule> kycModuleProvider;

  public KYCInjection_ProvideDeeplinkFactory(Provider<KYCModule> kycModuleProvider) {
    this.kycModuleProvider = kycModuleProvider;
  }

  @Override
  public KYCModule.DeepLink get() {
    return provideDeeplink(kycModuleProvider.get());
  }

  public static KYCInjection_ProvideDeeplinkFactory create(Provider<KYCModule> kycModuleProvider) {
    return new KYCInjection_ProvideDeeplinkFactory(kycModuleProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if provideDeeplink returns null. A
   * missing deep link therefore fails at injection time instead of later, when it is used.
   */
  public static KYCModule.DeepLink provideDeeplink(KYCModule module) {
    return Preconditions.checkNotNullFromProvides(KYCInjection.INSTANCE.provideDeeplink(module));
  }
}
