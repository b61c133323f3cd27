/*
 * Wraps KeyModule.provide as a Dagger Factory for the KYCViewModel key string.
 */
package module.feature.kyc.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KYCViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KYCViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides only guards against a null return, and the constant literal returned
   * by provide never takes that path.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KYCViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KYCViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KYCViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
