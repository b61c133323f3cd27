/*
 * Supplies the view model key string from KeyModule to the injection graph through one shared
 * factory instance.
 */
package module.feature.home.presentation.dashboard.promo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardPromoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DashboardPromoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers creating the instance until the first create call, and JVM class
    // initialization makes it a single instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null instead of letting null into the key set.
    return Preconditions.checkNotNullFromProvides(DashboardPromoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DashboardPromoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashboardPromoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
