/*
 * Registers ValidateMsisdnViewModel with Hilt's view model lookup. BindsModule puts the injected
 * instance into a map under the class's fully qualified name. KeyModule adds that same name to the
 * key set. The two string literals must stay identical, or the map entry and the key set stop
 * matching.
 */
package module.feature.user.presentation.account_recovery.fragment.validate_msisdn_and_email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ValidateMsisdnViewModel_HiltModules {
  /**
   * Private because the outer class only holds the two modules.
   */
  private ValidateMsisdnViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.user.presentation.account_recovery.fragment.validate_msisdn_and_email.ValidateMsisdnViewModel")
    public abstract ViewModel binds(ValidateMsisdnViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one string to the set that the HiltViewModelMap.KeySet annotation marks.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.user.presentation.account_recovery.fragment.validate_msisdn_and_email.ValidateMsisdnViewModel";
    }
  }
}
