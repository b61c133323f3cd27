/*
 * Exposes KeyModule.provide as a factory for the view model's key string and passes the value
 * through a not-null check. The factory holds no state, so one lazily created shared instance is
 * returned by create to all callers.
 */
package module.feature.sharia.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShariaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShariaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShariaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShariaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShariaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
