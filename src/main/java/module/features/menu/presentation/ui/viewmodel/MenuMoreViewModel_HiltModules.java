/*
 * Registers MenuMoreViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the instance into the ViewModel map, keyed by the fully qualified class name.
 * KeyModule adds that same name to the key set, so the set and the map refer to the same entry.
 */
package module.features.menu.presentation.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MenuMoreViewModel_HiltModules {
  /**
   * The outer class only groups the two modules, so it is never instantiated.
   */
  private MenuMoreViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.features.menu.presentation.ui.viewmodel.MenuMoreViewModel")
    public abstract ViewModel binds(MenuMoreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.features.menu.presentation.ui.viewmodel.MenuMoreViewModel";
    }
  }
}
