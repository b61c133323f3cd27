/*
 * Supplies the awareness view model's key string as a Dagger factory, delegating to
 * KeyModule.provide and throwing if that returns null.
 */
package module.feature.home.presentation.dashboard.awareness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardAwarenessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DashboardAwarenessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DashboardAwarenessViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single shared instance until create first touches it, so
   * every create call returns the same factory.
   */
  private static final class InstanceHolder {
    private static final DashboardAwarenessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardAwarenessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
