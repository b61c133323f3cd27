/*
 * Registers NewPinViewModel with Hilt's view-model lookup through two Dagger modules that share
 * one string key, the class's full name.
 */
package module.feature.pin.presentation.newpin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewPinViewModel_HiltModules {
  private NewPinViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a map keyed by this string; the key must match the one KeyModule
     * provides.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.pin.presentation.newpin.NewPinViewModel")
    public abstract ViewModel binds(NewPinViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept equal to the StringKey on the binding above.
      return "module.feature.pin.presentation.newpin.NewPinViewModel";
    }
  }
}
