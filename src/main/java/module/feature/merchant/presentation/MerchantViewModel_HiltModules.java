/*
 * Registers MerchantViewModel for view-model lookup in two parts. BindsModule maps the class's
 * full name to a MerchantViewModel exposed as a ViewModel, and KeyModule adds the same name to a
 * set of keys. The string in both modules is identical, and changing one without the other
 * separates the key from its binding.
 */
package module.feature.merchant.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MerchantViewModel_HiltModules {
  private MerchantViewModel_HiltModules() {  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {  }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.merchant.presentation.MerchantViewModel")
    public abstract ViewModel binds(MerchantViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {  }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.merchant.presentation.MerchantViewModel";
    }
  }
}
