/*
 * Registers InsiderViewModel for Hilt's view model lookup in two halves. BindsModule puts the
 * instance into a map under its fully qualified class name, and KeyModule adds that same string to
 * a key set. The two strings must match exactly for the entries to pair.
 */
package module.feature.home.presentation.inbox.insider;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsiderViewModel_HiltModules {
  private InsiderViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.home.presentation.inbox.insider.InsiderViewModel")
    public abstract ViewModel binds(InsiderViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.home.presentation.inbox.insider.InsiderViewModel";
    }
  }
}
