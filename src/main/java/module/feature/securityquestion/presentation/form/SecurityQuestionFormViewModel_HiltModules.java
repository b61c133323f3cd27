/*
 * Registers SecurityQuestionFormViewModel with Hilt's view model lookup in two halves. BindsModule
 * puts the view model into a map keyed by its fully qualified class name. KeyModule adds the same
 * name to a key set.
 */
package module.feature.securityquestion.presentation.form;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SecurityQuestionFormViewModel_HiltModules {
  private SecurityQuestionFormViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must equal the one KeyModule.provide returns. Renaming or moving the class
     * means both strings have to change together, or the lookup no longer connects.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.securityquestion.presentation.form.SecurityQuestionFormViewModel")
    public abstract ViewModel binds(SecurityQuestionFormViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.securityquestion.presentation.form.SecurityQuestionFormViewModel";
    }
  }
}
