/*
 * Exposes the KYCAddressFormViewModel key string as a Dagger Factory, with one shared factory
 * instance held in a nested holder class.
 */
package module.feature.kyc.presentation.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KYCAddressFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KYCAddressFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call. The holder class is initialized on first access,
    // which the JVM makes thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegates to KeyModule.provide and fails fast if it ever returns null.
    return Preconditions.checkNotNullFromProvides(KYCAddressFormViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final KYCAddressFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KYCAddressFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
