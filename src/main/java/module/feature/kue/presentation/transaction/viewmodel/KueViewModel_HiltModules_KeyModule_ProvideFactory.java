/*
 * Dagger factory that exposes KeyModule's class-name string as a Factory<String>. Both get() and
 * the static provide() delegate to KueViewModel_HiltModules.KeyModule.provide() and reject a null
 * result.
 */
package module.feature.kue.presentation.transaction.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KueViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the class initialises only when create() first reads INSTANCE, so the shared
   * stateless factory is built lazily and thread-safely by JVM class loading.
   */
  private static final class InstanceHolder {
    private static final KueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KueViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
