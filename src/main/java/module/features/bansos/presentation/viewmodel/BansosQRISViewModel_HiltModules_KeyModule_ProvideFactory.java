/*
 * Turns KeyModule.provide() into a Dagger Factory<String>. create() hands back a single shared
 * instance, and provide() null-checks the key.
 */
package module.features.bansos.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BansosQRISViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BansosQRISViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the @Provides method becomes a NullPointerException here instead of a
    // null set element.
    return Preconditions.checkNotNullFromProvides(BansosQRISViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created when create() first loads this class, and the JVM makes that
   * step thread-safe.
   */
  private static final class InstanceHolder {
    private static final BansosQRISViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BansosQRISViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
