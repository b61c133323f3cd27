/*
 * Registers PeduliLindungiViewModel with Hilt's view-model lookup through two modules: one binds
 * the class into the ViewModel map under a string key, the other adds that same string to the key
 * set.
 */
package module.feature.pedulilindungi.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PeduliLindungiViewModel_HiltModules {
  private PeduliLindungiViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key is the same string that KeyModule contributes; the two entries are paired by
     * this name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.pedulilindungi.presentation.PeduliLindungiViewModel")
    public abstract ViewModel binds(PeduliLindungiViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.pedulilindungi.presentation.PeduliLindungiViewModel";
    }
  }
}
