/*
 * Registers ListProductViewModel with Hilt's view model lookup. BindsModule maps its fully
 * qualified class name to the injected instance. KeyModule adds the same name to the key set. The
 * name is written twice as a literal and both copies must agree.
 */
package module.features.bansos.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ListProductViewModel_HiltModules {
  /**
   * Never instantiated; it just groups the nested modules.
   */
  private ListProductViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.features.bansos.presentation.viewmodel.ListProductViewModel")
    public abstract ViewModel binds(ListProductViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must be the same string as the @StringKey in BindsModule.
      return "module.features.bansos.presentation.viewmodel.ListProductViewModel";
    }
  }
}
