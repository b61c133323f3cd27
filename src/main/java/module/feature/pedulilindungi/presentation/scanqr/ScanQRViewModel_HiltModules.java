/*
 * Registers ScanQRViewModel with Hilt's view model support. BindsModule binds the view model into
 * a string-keyed ViewModel map, and KeyModule adds the same key string to a key set.
 */
package module.feature.pedulilindungi.presentation.scanqr;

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

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.pedulilindungi.presentation.scanqr.ScanQRViewModel")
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
      return "module.feature.pedulilindungi.presentation.scanqr.ScanQRViewModel";
    }
  }
}
