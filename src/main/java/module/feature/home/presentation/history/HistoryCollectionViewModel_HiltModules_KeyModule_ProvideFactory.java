/*
 * Exposes the KeyModule key string as a Dagger factory, delegating to KeyModule.provide and
 * rejecting a null result through checkNotNullFromProvides.
 */
package module.feature.home.presentation.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryCollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HistoryCollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HistoryCollectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first use of create, so all callers share one stateless
   * factory, and JVM class initialization makes that lazy creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final HistoryCollectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryCollectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
