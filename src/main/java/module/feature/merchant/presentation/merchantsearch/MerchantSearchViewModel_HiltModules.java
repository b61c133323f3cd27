/*
 * Registers MerchantSearchViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into a map keyed by its fully qualified class name. KeyModule
 * adds that same name to a key set.
 */
package module.feature.merchant.presentation.merchantsearch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MerchantSearchViewModel_HiltModules {
  private MerchantSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide are the same class name, so
     * changing one without the other would leave them out of step.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.merchant.presentation.merchantsearch.MerchantSearchViewModel")
    public abstract ViewModel binds(MerchantSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.merchant.presentation.merchantsearch.MerchantSearchViewModel";
    }
  }
}
