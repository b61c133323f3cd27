/*
 * Registers ResetPinSecurityQuestionViewModel with Hilt's view model lookup. BindsModule puts it
 * into the ViewModel map under its full class name, and KeyModule contributes that same name to
 * the key set.
 */
package module.feature.pin.presentation.resetpin.securityquestion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPinSecurityQuestionViewModel_HiltModules {
  private ResetPinSecurityQuestionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.pin.presentation.resetpin.securityquestion.ResetPinSecurityQuestionViewModel")
    public abstract ViewModel binds(ResetPinSecurityQuestionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey above exactly.
      return "module.feature.pin.presentation.resetpin.securityquestion.ResetPinSecurityQuestionViewModel";
    }
  }
}
