/*
 * Registers ResetPinViewModel with Hilt's view model lookup in two halves. BindsModule puts the
 * instance into the ViewModel map under the view model's fully qualified class name. KeyModule
 * adds that same name to the key set. The two strings must match exactly, or the view model cannot
 * be found by that key.
 */
package module.feature.pin.presentation.resetpin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPinViewModel_HiltModules {
  private ResetPinViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.pin.presentation.resetpin.ResetPinViewModel")
    public abstract ViewModel binds(ResetPinViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.pin.presentation.resetpin.ResetPinViewModel";
    }
  }
}
