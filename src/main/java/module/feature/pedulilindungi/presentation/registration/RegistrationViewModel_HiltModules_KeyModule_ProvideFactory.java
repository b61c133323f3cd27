/*
 * Supplies the RegistrationViewModel key string to Dagger through one stateless shared factory
 * that calls KeyModule.provide and rejects a null result through Preconditions.
 */
package module.feature.pedulilindungi.presentation.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegistrationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegistrationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates the single instance lazily, the first time create() touches this holder class.
   */
  private static final class InstanceHolder {
    private static final RegistrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
