/*
 * Registers ShariaViewModel with Hilt's view model lookup. BindsModule puts the view model into
 * the map of ViewModel keyed by its fully qualified class name, and KeyModule adds the same name
 * to the key set. The two string keys must stay identical for the lookup to match the binding.
 */
package module.feature.sharia.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShariaViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules and is never
   * instantiated.
   */
  private ShariaViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.sharia.presentation.ShariaViewModel")
    public abstract ViewModel binds(ShariaViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.sharia.presentation.ShariaViewModel";
    }
  }
}
