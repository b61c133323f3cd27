/*
 * Registers KYCFormMenuViewModel with Hilt. KeyModule contributes the class's fully qualified name
 * to the view model key set, and BindsModule maps that same string to the view model in the Hilt
 * view model map.
 */
package module.feature.kyc.presentation.form;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KYCFormMenuViewModel_HiltModules {
  /**
   * Cannot be instantiated; it exists only to group the two modules.
   */
  private KYCFormMenuViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to stay the same text as the @StringKey value below, or the key set and map entry will
      // no longer match.
      return "module.feature.kyc.presentation.form.KYCFormMenuViewModel";
    }
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding, so Dagger uses the method's signature only and never creates a
     * BindsModule.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.kyc.presentation.form.KYCFormMenuViewModel")
    public abstract ViewModel binds(KYCFormMenuViewModel vm);
  }
}
