/*
 * Registers InputOTPViewModel with Hilt's view-model map under its fully qualified class name.
 * BindsModule binds the view model under that string key, and KeyModule contributes the same
 * string to the key set. The two literals must stay identical.
 */
package module.feature.login.presentation.otp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InputOTPViewModel_HiltModules {
  private InputOTPViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.login.presentation.otp.InputOTPViewModel")
    public abstract ViewModel binds(InputOTPViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey value in BindsModule exactly.
      return "module.feature.login.presentation.otp.InputOTPViewModel";
    }
  }
}
