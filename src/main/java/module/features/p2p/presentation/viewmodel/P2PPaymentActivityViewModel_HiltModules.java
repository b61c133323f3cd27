/*
 * Registers P2PPaymentActivityViewModel with Hilt's view-model lookup. BindsModule maps the
 * class's fully qualified name to the instance in HiltViewModelMap, and KeyModule contributes that
 * same name to the key set.
 */
package module.features.p2p.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class P2PPaymentActivityViewModel_HiltModules {
  private P2PPaymentActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey literal must stay identical to the string returned by KeyModule.provide below,
     * or the lookup by name fails to line up with the key set.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.features.p2p.presentation.viewmodel.P2PPaymentActivityViewModel")
    public abstract ViewModel binds(P2PPaymentActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The contributed name is added to the multibound HiltViewModelMap.KeySet alongside the keys
     * of every other registered view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.features.p2p.presentation.viewmodel.P2PPaymentActivityViewModel";
    }
  }
}
