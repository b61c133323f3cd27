/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. create() returns one shared instance,
 * and provide() rejects a null key.
 */
package module.features.bansos.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectBankViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConnectBankViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException on a null @Provides result, keeping
    // null out of the key set.
    return Preconditions.checkNotNullFromProvides(ConnectBankViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily when create() first loads this class; class initialization is
   * thread-safe in the JVM.
   */
  private static final class InstanceHolder {
    private static final ConnectBankViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectBankViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
