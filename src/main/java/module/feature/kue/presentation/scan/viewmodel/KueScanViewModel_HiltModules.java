/*
 * Registers KueScanViewModel with Hilt's ViewModel support through two Dagger modules. BindsModule
 * puts the instance into a map of ViewModels keyed by the class's full name. KeyModule adds that
 * same name to the key set Hilt consults.
 */
package module.feature.kue.presentation.scan.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KueScanViewModel_HiltModules {
  private KueScanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.kue.presentation.scan.viewmodel.KueScanViewModel")
    public abstract ViewModel binds(KueScanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same string as the StringKey on BindsModule.binds, so the set entry and the map entry name
      // the same ViewModel.
      return "module.feature.kue.presentation.scan.viewmodel.KueScanViewModel";
    }
  }
}
