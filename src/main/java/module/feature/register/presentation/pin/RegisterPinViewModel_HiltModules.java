/*
 * Makes RegisterPinViewModel reachable through Hilt's view-model lookup. BindsModule maps the view
 * model under its fully qualified class name. KeyModule contributes that same name to the key set.
 */
package module.feature.register.presentation.pin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/** A collection of {@link dagger.Module Module} classes for a {@link androidx.lifecycle.ViewModel ViewModel}. */
public final class RegisterPinViewModel_HiltModules {

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.register.presentation.pin.RegisterPinViewModel")
    public abstract ViewModel binds(RegisterPinViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character, or the key set and
      // the binding map will not line up.
      return "module.feature.register.presentation.pin.RegisterPinViewModel";
    }
  }

  private RegisterPinViewModel_HiltModules() {
  }
}
