/*
 * Registers HistoryCollectionViewModel with Hilt's view-model lookup. BindsModule puts the
 * instance into a string-keyed ViewModel map, and KeyModule adds the same key to a key set.
 */
package module.feature.home.presentation.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryCollectionViewModel_HiltModules {
  private HistoryCollectionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.home.presentation.history.HistoryCollectionViewModel")
    public abstract ViewModel binds(HistoryCollectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey on binds above; both are the view model's
      // fully qualified class name.
      return "module.feature.home.presentation.history.HistoryCollectionViewModel";
    }
  }
}
