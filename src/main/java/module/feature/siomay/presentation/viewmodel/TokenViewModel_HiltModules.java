/*
 * Registers TokenViewModel with Hilt's view model lookup. BindsModule maps the class, as a
 * ViewModel, under its fully qualified name, and KeyModule adds that name to the key set; the
 * private constructors keep all three classes from being instantiated.
 */
package module.feature.siomay.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TokenViewModel_HiltModules {
  private TokenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.siomay.presentation.viewmodel.TokenViewModel")
    public abstract ViewModel binds(TokenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.siomay.presentation.viewmodel.TokenViewModel";
    }
  }
}
