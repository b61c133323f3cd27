/*
 * Registers DashboardAwarenessViewModel with Hilt's view-model lookup: BindsModule adds it to the
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to the key
 * set.
 */
package module.feature.home.presentation.dashboard.awareness;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardAwarenessViewModel_HiltModules {
  private DashboardAwarenessViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.home.presentation.dashboard.awareness.DashboardAwarenessViewModel")
    public abstract ViewModel binds(DashboardAwarenessViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds above, or the map entry and the key set disagree.
      return "module.feature.home.presentation.dashboard.awareness.DashboardAwarenessViewModel";
    }
  }
}
