/*
 * Registers SplashViewModel with Hilt's view-model lookup through two nested modules. BindsModule
 * puts the view model into the HiltViewModelMap under its fully qualified class name. KeyModule
 * adds that same name to the key set. The outer class only groups the two modules and cannot be
 * instantiated.
 */
package module.feature.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same string as the map key in BindsModule above; if the two differ, the key set names an
      // entry the map does not hold.
      return "module.feature.splash.SplashViewModel";
    }
  }
}
