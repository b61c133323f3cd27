/*
 * Wraps KeyModule.provide() as a Dagger Factory<String>. It uses one shared instance from a holder
 * class and null-checks the key on each call.
 */
package module.features.bansos.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindingOTPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindingOTPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Converts a null result from the @Provides method into a NullPointerException before it can
    // reach the key set.
    return Preconditions.checkNotNullFromProvides(BindingOTPViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class loaded on first create() call; the JVM guarantees INSTANCE is built once and
   * safely across threads.
   */
  private static final class InstanceHolder {
    private static final BindingOTPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindingOTPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
