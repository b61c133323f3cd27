/*
 * Registers ResetPinMethodViewModel with Hilt's view model lookup. BindsModule adds it to a map of
 * ViewModel keyed by its full class name, and KeyModule adds that same name to a key set.
 */
package module.feature.pin.presentation.resetpin.method;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPinMethodViewModel_HiltModules {
  /**
   * The private constructor stops instantiation; the class only groups the two modules.
   */
  private ResetPinMethodViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.pin.presentation.resetpin.method.ResetPinMethodViewModel")
    public abstract ViewModel binds(ResetPinMethodViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the BindsModule map key character for character.
      return "module.feature.pin.presentation.resetpin.method.ResetPinMethodViewModel";
    }
  }
}
