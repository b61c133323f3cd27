/*
 * Registers HistoryDetailViewModel with Hilt's view model lookup: KeyModule adds its class name to
 * the key set, and BindsModule maps that same name to the view model instance.
 */
package module.feature.history.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryDetailViewModel_HiltModules {
  private HistoryDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds below exactly, or the key set entry and the map entry
      // will not line up.
      return "module.feature.history.presentation.HistoryDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.history.presentation.HistoryDetailViewModel")
    public abstract ViewModel binds(HistoryDetailViewModel vm);
  }
}
