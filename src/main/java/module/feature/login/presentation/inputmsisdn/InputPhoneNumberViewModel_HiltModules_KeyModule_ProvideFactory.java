/*
 * Exposes the InputPhoneNumberViewModel key string as a Dagger factory. Both get and provide
 * delegate to KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package module.feature.login.presentation.inputmsisdn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InputPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InputPhoneNumberViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class defers creating the one shared factory until create first touches it, relying
  // on the JVM's lazy class initialisation.
  private static final class InstanceHolder {
    private static final InputPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InputPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
