/*
 * Supplies KYCModule from KYCInjection.INSTANCE.provideKYCModule, which takes no inputs, so this
 * factory keeps no state.
 */
package module.feature.kyc.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.KYCModule;

public final class KYCInjection_ProvideKYCModuleFactory implements Factory<KYCModule> {
  @Override
  public KYCModule get() {
    return provideKYCModule();
  }

  /**
   * The factory has no fields, so create always returns the one shared instance that
   * InstanceHolder builds on first access.
   */
  public static KYCInjection_ProvideKYCModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KYCModule provideKYCModule() {
    return Preconditions.checkNotNullFromProvides(KYCInjection.INSTANCE.provideKYCModule());
  }

  private static final class InstanceHolder {
    private static final KYCInjection_ProvideKYCModuleFactory INSTANCE = new KYCInjection_ProvideKYCModuleFactory();
  }
}
