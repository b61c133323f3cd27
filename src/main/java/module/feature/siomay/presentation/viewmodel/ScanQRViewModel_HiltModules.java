/*
 * Registers ScanQRViewModel with Hilt's view model lookup. BindsModule binds the class, as a
 * ViewModel, into a map under its fully qualified class name, and KeyModule adds that same name to
 * the key set.
 */
package module.feature.siomay.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScanQRViewModel_HiltModules {
  private ScanQRViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must stay identical to the one KeyModule.provide returns, or the key set and
     * the map entry no longer match.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.siomay.presentation.viewmodel.ScanQRViewModel")
    public abstract ViewModel binds(ScanQRViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.siomay.presentation.viewmodel.ScanQRViewModel";
    }
  }
}
