/*
 * Exposes KeyModule's view model key string as a Factory. create() returns one shared instance,
 * built on first use through the InstanceHolder class. Both get() and provide() return the key
 * after a not-null check on the module's result.
 */
package module.feature.pin.presentation.changepin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangePinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangePinViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChangePinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
