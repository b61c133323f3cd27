/*
 * Registers GenericFormActivityViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into a map keyed by its fully qualified class name, and
 * KeyModule adds that same string to a key set. The two string literals must stay identical for
 * the lookup to find this view model.
 */
package module.features.mojito.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GenericFormActivityViewModel_HiltModules {
  /**
   * Private constructor blocks instantiation, because the class only groups the nested modules.
   */
  private GenericFormActivityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.features.mojito.presentation.viewmodel.GenericFormActivityViewModel")
    public abstract ViewModel binds(GenericFormActivityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.features.mojito.presentation.viewmodel.GenericFormActivityViewModel";
    }
  }
}
