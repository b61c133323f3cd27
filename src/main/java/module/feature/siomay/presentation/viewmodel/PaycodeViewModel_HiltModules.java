/*
 * Registers PaycodeViewModel with Hilt's view model map. BindsModule puts the view model into the
 * map under its full class name, and KeyModule adds that same name to the map's key set.
 */
package module.feature.siomay.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaycodeViewModel_HiltModules {
  private PaycodeViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.siomay.presentation.viewmodel.PaycodeViewModel")
    public abstract ViewModel binds(PaycodeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The same string as the StringKey on binds, so the map entry and the key set carry one
      // name.
      return "module.feature.siomay.presentation.viewmodel.PaycodeViewModel";
    }
  }
}
