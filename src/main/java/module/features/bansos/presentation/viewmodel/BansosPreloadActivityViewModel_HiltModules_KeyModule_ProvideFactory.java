/*
 * Adapts KeyModule.provide() to Dagger's Factory<String>. One instance is shared through a lazily
 * initialized holder, and the returned key is null-checked on every call.
 */
package module.features.bansos.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BansosPreloadActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BansosPreloadActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide() yields null, rather than passing null
    // on into the set binding.
    return Preconditions.checkNotNullFromProvides(BansosPreloadActivityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this nested class on first access from create(), giving one thread-safe
   * INSTANCE without locking.
   */
  private static final class InstanceHolder {
    private static final BansosPreloadActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BansosPreloadActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
