/*
 * Supplies a shared single instance of the Dagger factory for KeyModule's key string. provide()
 * delegates to KeyModule.provide() and passes the result through Dagger's null check, which throws
 * if that @Provides method returned null.
 */
package module.feature.kue.presentation.scan.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KueScanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static KueScanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(KueScanViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final KueScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KueScanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
