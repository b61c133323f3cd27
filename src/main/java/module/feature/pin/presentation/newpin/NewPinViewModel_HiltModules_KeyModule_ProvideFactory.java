/*
 * Supplies the NewPinViewModel key string from KeyModule.provide as a Dagger Factory, through one
 * shared instance.
 */
package module.feature.pin.presentation.newpin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null; otherwise it returns that
    // string unchanged.
    return Preconditions.checkNotNullFromProvides(NewPinViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Following Java class-initialisation rules, the holder creates the single instance when create
   * first touches it.
   */
  private static final class InstanceHolder {
    private static final NewPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewPinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
