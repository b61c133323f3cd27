/*
 * Serves the KYCUserInfoFormViewModel key string as a Dagger Factory, with one shared instance
 * kept in a nested holder class.
 */
package module.feature.kyc.presentation.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KYCUserInfoFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KYCUserInfoFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same shared instance on every call. It is created lazily and thread-safely when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegates to KeyModule.provide and throws instead of returning null.
    return Preconditions.checkNotNullFromProvides(KYCUserInfoFormViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KYCUserInfoFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KYCUserInfoFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
