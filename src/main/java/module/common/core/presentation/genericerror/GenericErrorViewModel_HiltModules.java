/*
 * Registers GenericErrorViewModel for Hilt's view-model lookup through two modules that must agree
 * on one key string. BindsModule puts the view model into the map of ViewModel bindings under that
 * key. KeyModule adds the same string to the key set that marks which view models are available.
 */
package module.common.core.presentation.genericerror;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GenericErrorViewModel_HiltModules {
  private GenericErrorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the fully qualified class name; changing it without changing
     * KeyModule.provide breaks the pairing.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.common.core.presentation.genericerror.GenericErrorViewModel")
    public abstract ViewModel binds(GenericErrorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same key string as the map entry above; the two must stay identical.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.common.core.presentation.genericerror.GenericErrorViewModel";
    }
  }
}
