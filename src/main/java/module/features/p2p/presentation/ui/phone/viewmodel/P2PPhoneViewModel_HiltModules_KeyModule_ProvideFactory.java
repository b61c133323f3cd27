/*
 * Exposes KeyModule.provide as a Dagger factory for the phone view model's key string and wraps it
 * in a null check. Because the factory holds no state, create always returns the one holder
 * instance.
 */
package module.features.p2p.presentation.ui.phone.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class P2PPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static P2PPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call rebuilds nothing; it simply returns the constant name after confirming that it is
   * non-null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(P2PPhoneViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final P2PPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new P2PPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
