/*
 * Registers WalkthroughViewModel with Hilt's view model lookup: KeyModule adds its class name to
 * the key set and BindsModule maps the same name to the instance.
 */
package module.feature.walkthrough.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WalkthroughViewModel_HiltModules {
  private WalkthroughViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey below and the class's fully qualified name; renaming or moving
      // the class needs both literals updated together.
      return "module.feature.walkthrough.presentation.WalkthroughViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.walkthrough.presentation.WalkthroughViewModel")
    public abstract ViewModel binds(WalkthroughViewModel vm);
  }
}
