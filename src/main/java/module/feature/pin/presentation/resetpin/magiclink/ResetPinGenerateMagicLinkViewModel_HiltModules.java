/*
 * Registers ResetPinGenerateMagicLinkViewModel with Hilt's view model lookup in two halves.
 * BindsModule puts the instance into the ViewModel map keyed by its class name, and KeyModule adds
 * the same name to the key set. Both strings must equal the class's fully qualified name, or
 * lookups by that key fail.
 */
package module.feature.pin.presentation.resetpin.magiclink;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPinGenerateMagicLinkViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two modules from being instantiated.
   */
  private ResetPinGenerateMagicLinkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.pin.presentation.resetpin.magiclink.ResetPinGenerateMagicLinkViewModel")
    public abstract ViewModel binds(ResetPinGenerateMagicLinkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant, so every call yields the same key.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.pin.presentation.resetpin.magiclink.ResetPinGenerateMagicLinkViewModel";
    }
  }
}
