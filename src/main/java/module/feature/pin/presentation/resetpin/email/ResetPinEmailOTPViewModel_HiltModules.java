/*
 * Registers ResetPinEmailOTPViewModel with Hilt's view model lookup. BindsModule places the
 * instance into the ViewModel map under its fully qualified class name, and KeyModule contributes
 * the same name to the key set. The two string literals must be identical, and they must follow
 * the class if it moves or is renamed.
 */
package module.feature.pin.presentation.resetpin.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPinEmailOTPViewModel_HiltModules {
  private ResetPinEmailOTPViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.pin.presentation.resetpin.email.ResetPinEmailOTPViewModel")
    public abstract ViewModel binds(ResetPinEmailOTPViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.pin.presentation.resetpin.email.ResetPinEmailOTPViewModel";
    }
  }
}
