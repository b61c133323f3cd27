/*
 * Registers DashboardPromoViewModel with Hilt's view model lookup in two halves. BindsModule adds
 * the instance to a map of ViewModel keyed by its fully qualified class name, and KeyModule adds
 * that same name to the key set. The two string literals must stay identical for the lookup to
 * match.
 */
package module.feature.home.presentation.dashboard.promo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardPromoViewModel_HiltModules {
  /**
   * Private constructors keep the holder and both modules from being instantiated.
   */
  private DashboardPromoViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.home.presentation.dashboard.promo.DashboardPromoViewModel")
    public abstract ViewModel binds(DashboardPromoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.home.presentation.dashboard.promo.DashboardPromoViewModel";
    }
  }
}
