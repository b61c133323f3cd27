/*
 * Exposes the VerificationEmailViewModel key string as a Factory. A single instance lives in the
 * holder class and is created on first access through create(). get() forwards to provide(), which
 * reads KeyModule's string and throws if it is null.
 */
package module.feature.email.presentation.verificationemail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerificationEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerificationEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Reading the string from the module keeps this factory in step with KeyModule.
    return Preconditions.checkNotNullFromProvides(VerificationEmailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VerificationEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerificationEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
