/*
 * Exposes KeyModule's string key as a Factory through one shared instance in a holder class that
 * loads only on first use. provide() passes the value through checkNotNullFromProvides, so a null
 * from the @Provides method fails here instead of further along.
 */
package module.feature.kyc.presentation.selfie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KYCSelfieViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KYCSelfieViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KYCSelfieViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KYCSelfieViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KYCSelfieViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
