/*
 * Registers PulsaDataDenomViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a map keyed by its fully qualified class name, and
 * KeyModule adds that same name to a key set.
 */
package module.features.pulsa.presentation.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PulsaDataDenomViewModel_HiltModules {
  private PulsaDataDenomViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must equal the one returned by KeyModule.provide; renaming or moving the
     * class means updating both.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.features.pulsa.presentation.ui.viewmodel.PulsaDataDenomViewModel")
    public abstract ViewModel binds(PulsaDataDenomViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the map key to the set Hilt uses to know which view models are registered.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.features.pulsa.presentation.ui.viewmodel.PulsaDataDenomViewModel";
    }
  }
}
