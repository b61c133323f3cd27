/*
 * Registers ResetPinMagicLinkViewModel with Hilt's view model lookup. BindsModule maps the class
 * name to the instance, and KeyModule adds the same name to the key set. The two strings must
 * equal the class's fully qualified name for the lookup to find it.
 */
package module.feature.pin.presentation.resetpin.magiclink;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPinMagicLinkViewModel_HiltModules {
  private ResetPinMagicLinkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.pin.presentation.resetpin.magiclink.ResetPinMagicLinkViewModel")
    public abstract ViewModel binds(ResetPinMagicLinkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on the binding above.
      return "module.feature.pin.presentation.resetpin.magiclink.ResetPinMagicLinkViewModel";
    }
  }
}
