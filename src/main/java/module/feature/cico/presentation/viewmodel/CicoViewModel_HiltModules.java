/*
 * Registers CicoViewModel with Hilt through two Dagger modules that use the class's fully
 * qualified name as the key. BindsModule puts the view model into the HiltViewModelMap under that
 * string key, and KeyModule adds the same string to the key set. The two literals name the same
 * class and must change together.
 */
package module.feature.cico.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CicoViewModel_HiltModules {
  private CicoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.cico.presentation.viewmodel.CicoViewModel")
    public abstract ViewModel binds(CicoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.cico.presentation.viewmodel.CicoViewModel";
    }
  }
}
