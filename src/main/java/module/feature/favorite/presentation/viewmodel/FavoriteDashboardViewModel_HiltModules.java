/*
 * Registers FavoriteDashboardViewModel with Hilt's view model lookup. KeyModule adds its fully
 * qualified class name to the key set, and BindsModule maps that same string to the view model as
 * a ViewModel. Both strings must stay identical so that the key matches the binding.
 */
package module.feature.favorite.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoriteDashboardViewModel_HiltModules {
  /**
   * Private constructor, so only the nested modules are used.
   */
  private FavoriteDashboardViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.favorite.presentation.viewmodel.FavoriteDashboardViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Has no body; the injected FavoriteDashboardViewModel is bound into the map under the
     * class-name key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.favorite.presentation.viewmodel.FavoriteDashboardViewModel")
    public abstract ViewModel binds(FavoriteDashboardViewModel vm);
  }
}
