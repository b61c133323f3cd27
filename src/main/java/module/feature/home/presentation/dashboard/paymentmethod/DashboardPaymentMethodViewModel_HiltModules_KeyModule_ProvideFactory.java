/*
 * Provides the payment method view model's key string to Dagger through one shared, lazily built
 * factory. Each get call delegates to provide.
 */
package module.feature.home.presentation.dashboard.paymentmethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DashboardPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same holder instance, because the factory has no fields and needs only
    // one copy.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Wraps KeyModule.provide with a null check, so a null key throws at injection instead of
    // reaching the key set.
    return Preconditions.checkNotNullFromProvides(DashboardPaymentMethodViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DashboardPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardPaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
