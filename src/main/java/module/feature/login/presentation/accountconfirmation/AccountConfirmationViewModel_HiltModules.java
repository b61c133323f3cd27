/*
 * Registers AccountConfirmationViewModel with Hilt's view model lookup. BindsModule maps the view
 * model's fully qualified class name to the view model instance, and KeyModule adds that same name
 * to the set of known view model keys. The private constructors keep these holder classes from
 * being instantiated.
 */
package module.feature.login.presentation.accountconfirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountConfirmationViewModel_HiltModules {
  private AccountConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.login.presentation.accountconfirmation.AccountConfirmationViewModel")
    public abstract ViewModel binds(AccountConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Matches, character for character, the StringKey string on binds.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.login.presentation.accountconfirmation.AccountConfirmationViewModel";
    }
  }
}
