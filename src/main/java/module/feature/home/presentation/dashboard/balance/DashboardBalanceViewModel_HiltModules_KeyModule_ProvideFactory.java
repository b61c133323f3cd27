/*
 * Supplies the balance view model's key string to Dagger through one shared factory instance. It
 * checks that KeyModule.provide did not return null.
 */
package module.feature.home.presentation.dashboard.balance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardBalanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DashboardBalanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised only on first use, so the single instance is created once,
    // under the class-loading guarantees.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DashboardBalanceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DashboardBalanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardBalanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
