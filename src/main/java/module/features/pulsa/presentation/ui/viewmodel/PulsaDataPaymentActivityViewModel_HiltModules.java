/*
 * Registers PulsaDataPaymentActivityViewModel with Hilt's view model lookup. BindsModule maps the
 * view model under its fully qualified class name, and KeyModule adds that same name to the key
 * set.
 */
package module.features.pulsa.presentation.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PulsaDataPaymentActivityViewModel_HiltModules {
  private PulsaDataPaymentActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must match KeyModule.provide exactly; changing the class name or package
     * requires editing both.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.features.pulsa.presentation.ui.viewmodel.PulsaDataPaymentActivityViewModel")
    public abstract ViewModel binds(PulsaDataPaymentActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this view model's name to the set of registered Hilt view model keys.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.features.pulsa.presentation.ui.viewmodel.PulsaDataPaymentActivityViewModel";
    }
  }
}
