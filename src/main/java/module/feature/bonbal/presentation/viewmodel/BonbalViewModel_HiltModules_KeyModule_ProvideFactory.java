/*
 * Exposes KeyModule's key string as a Factory. create always returns one instance, which the
 * holder class builds lazily the first time it is used.
 */
package module.feature.bonbal.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BonbalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BonbalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The result is checked for null, so a module method that returned null would fail here with a
    // null pointer exception instead of passing null on to the key set.
    return Preconditions.checkNotNullFromProvides(BonbalViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BonbalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonbalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
