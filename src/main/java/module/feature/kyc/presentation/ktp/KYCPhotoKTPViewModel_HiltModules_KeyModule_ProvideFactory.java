/*
 * Exposes KeyModule's string key as a Factory through a single shared instance in a holder class,
 * which the JVM loads only on first use. provide() passes the value through
 * checkNotNullFromProvides, so a null from the @Provides method fails here rather than further
 * along.
 */
package module.feature.kyc.presentation.ktp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KYCPhotoKTPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KYCPhotoKTPViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KYCPhotoKTPViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KYCPhotoKTPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KYCPhotoKTPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
