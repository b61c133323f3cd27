/*
 * Registers P2PPhoneViewModel with Hilt's view-model lookup. BindsModule puts the class into the
 * HiltViewModelMap under its fully qualified name, and KeyModule adds that same name to the key
 * set.
 */
package module.features.p2p.presentation.ui.phone.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class P2PPhoneViewModel_HiltModules {
  private P2PPhoneViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must equal the string that KeyModule.provide returns, or the map entry and
     * the key set no longer match.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.features.p2p.presentation.ui.phone.viewmodel.P2PPhoneViewModel")
    public abstract ViewModel binds(P2PPhoneViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned name joins the multibound HiltViewModelMap.KeySet and must match the StringKey
     * above character for character.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.features.p2p.presentation.ui.phone.viewmodel.P2PPhoneViewModel";
    }
  }
}
