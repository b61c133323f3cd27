/*
 * Registers RegisterViewModel with Hilt's view-model lookup in two parts. BindsModule puts the
 * instance binding into the ViewModel map. KeyModule adds the same class-name key to the key set.
 */
package module.feature.register.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/** A collection of {@link dagger.Module Module} classes for a {@link androidx.lifecycle.ViewModel ViewModel}. */
public final class RegisterViewModel_HiltModules {

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must equal the string returned by KeyModule.provide exactly, or the map entry
     * and the key set will disagree.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.register.presentation.RegisterViewModel")
    public abstract ViewModel binds(RegisterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds, because the key set and the
      // binding map are matched by this string.
      return "module.feature.register.presentation.RegisterViewModel";
    }
  }

  private RegisterViewModel_HiltModules() {
  }
}
