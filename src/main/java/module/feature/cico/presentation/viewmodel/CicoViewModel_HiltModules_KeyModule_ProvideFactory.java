/*
 * Exposes KeyModule's view model key string as a Dagger Factory. provide() calls
 * KeyModule.provide() and throws a NullPointerException if that call returns null. The factory
 * holds no state, so create() returns one shared instance, which the holder class initializes on
 * first access.
 */
package module.feature.cico.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CicoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CicoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CicoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CicoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CicoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
