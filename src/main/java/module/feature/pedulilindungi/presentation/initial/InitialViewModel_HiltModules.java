/*
 * Registers InitialViewModel with Hilt's view-model lookup through two Dagger modules. BindsModule
 * adds the view model to the map under its fully qualified class name, and KeyModule adds that
 * same name to the key set.
 */
package module.feature.pedulilindungi.presentation.initial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InitialViewModel_HiltModules {
  private InitialViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This string key equals the value KeyModule.provide returns, so the map entry and the key-set
     * entry name the same view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.pedulilindungi.presentation.initial.InitialViewModel")
    public abstract ViewModel binds(InitialViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.pedulilindungi.presentation.initial.InitialViewModel";
    }
  }
}
