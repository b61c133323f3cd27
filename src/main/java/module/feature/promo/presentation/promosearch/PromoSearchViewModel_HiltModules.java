/*
 * Registers PromoSearchViewModel with Hilt's view-model lookup under its fully qualified class
 * name. BindsModule maps that string to the view model in the HiltViewModelMap, and KeyModule adds
 * the same string to the key set. Both strings must stay identical for the lookup to find the
 * binding.
 */
package module.feature.promo.presentation.promosearch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PromoSearchViewModel_HiltModules {
  private PromoSearchViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.promo.presentation.promosearch.PromoSearchViewModel")
    public abstract ViewModel binds(PromoSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.promo.presentation.promosearch.PromoSearchViewModel";
    }
  }
}
