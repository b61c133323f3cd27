/*
 * Supplies HistoryDetailViewModel's key string as a Dagger Factory, delegating to
 * KeyModule.provide.
 */
package module.feature.history.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * InstanceHolder is initialized on first use, so one shared factory is created lazily, with
   * class initialization making that safe across threads.
   */
  public static HistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if KeyModule returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HistoryDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
