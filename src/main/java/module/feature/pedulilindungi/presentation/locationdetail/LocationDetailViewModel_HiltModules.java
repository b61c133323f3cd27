/*
 * Registers LocationDetailViewModel with Hilt's view-model lookup. BindsModule adds the view model
 * to the map under its fully qualified class name, and KeyModule adds the same name to the key
 * set.
 */
package module.feature.pedulilindungi.presentation.locationdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LocationDetailViewModel_HiltModules {
  private LocationDetailViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The map key matches the string KeyModule.provide returns, so both bindings name the same
     * view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.pedulilindungi.presentation.locationdetail.LocationDetailViewModel")
    public abstract ViewModel binds(LocationDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.pedulilindungi.presentation.locationdetail.LocationDetailViewModel";
    }
  }
}
