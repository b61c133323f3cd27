/*
 * Makes PinTrxViewModel discoverable by Hilt. KeyModule contributes its fully qualified class name
 * to the key set, and BindsModule enters the view model into the ViewModel map under the same
 * string key.
 */
package module.features.payment.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PinTrxViewModel_HiltModules {
  private PinTrxViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the @StringKey on binds so the key and the map entry match.
      return "module.features.payment.presentation.viewmodel.PinTrxViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.features.payment.presentation.viewmodel.PinTrxViewModel")
    public abstract ViewModel binds(PinTrxViewModel vm);
  }
}
