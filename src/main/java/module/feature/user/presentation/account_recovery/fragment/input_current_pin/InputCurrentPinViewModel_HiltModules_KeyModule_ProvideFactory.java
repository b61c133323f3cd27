/*
 * Wraps KeyModule.provide() of InputCurrentPinViewModel_HiltModules in a stateless Factory. A
 * single instance of it is shared by all callers of create().
 */
package module.feature.user.presentation.account_recovery.fragment.input_current_pin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputCurrentPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide, so each call returns the same literal.
    return provide();
  }

  public static InputCurrentPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(InputCurrentPinViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InputCurrentPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InputCurrentPinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
