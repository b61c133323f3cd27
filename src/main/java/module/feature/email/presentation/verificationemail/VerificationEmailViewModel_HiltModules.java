/*
 * Registers VerificationEmailViewModel with Hilt's view-model lookup. KeyModule contributes the
 * class name into the key set, and BindsModule binds the view model into the ViewModel map under a
 * StringKey. The view model is found only when that key and the key-set entry are the same string.
 */
package module.feature.email.presentation.verificationemail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerificationEmailViewModel_HiltModules {
  private VerificationEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds below exactly; both are this view model's fully
      // qualified class name.
      return "module.feature.email.presentation.verificationemail.VerificationEmailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.email.presentation.verificationemail.VerificationEmailViewModel")
    public abstract ViewModel binds(VerificationEmailViewModel vm);
  }
}
