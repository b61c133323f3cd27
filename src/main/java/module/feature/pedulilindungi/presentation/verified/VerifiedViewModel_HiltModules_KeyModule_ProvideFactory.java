/*
 * Gives Dagger the VerifiedViewModel key string by delegating to KeyModule.provide; a null result
 * raises NullPointerException.
 */
package module.feature.pedulilindungi.presentation.verified;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifiedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifiedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the single instance that InstanceHolder creates on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerifiedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VerifiedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifiedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
