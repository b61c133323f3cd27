/*
 * Exposes KeyModule.provide as a Dagger Factory that yields the KYCProcessViewModel key string.
 */
package module.feature.kyc.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KYCProcessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory has no state, so create hands out the single InstanceHolder instance. The holder
   * class delays building it until first use.
   */
  public static KYCProcessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KYCProcessViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KYCProcessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KYCProcessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
