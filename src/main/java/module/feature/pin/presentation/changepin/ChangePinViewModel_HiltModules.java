/*
 * Registers ChangePinViewModel with Hilt's view model map under its fully qualified class name.
 * BindsModule maps that string key to the view model, and KeyModule adds the same string to the
 * key set. Both strings must stay identical, or the key set and the map disagree.
 */
package module.feature.pin.presentation.changepin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePinViewModel_HiltModules {
  private ChangePinViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.pin.presentation.changepin.ChangePinViewModel")
    public abstract ViewModel binds(ChangePinViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds above character for character.
      return "module.feature.pin.presentation.changepin.ChangePinViewModel";
    }
  }
}
