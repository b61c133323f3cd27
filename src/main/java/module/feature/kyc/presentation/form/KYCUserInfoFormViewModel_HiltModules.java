/*
 * Registers KYCUserInfoFormViewModel with Hilt. KeyModule adds the class's fully qualified name to
 * the view model key set, and BindsModule binds the view model into the Hilt view model map under
 * that same string key.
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

public final class KYCUserInfoFormViewModel_HiltModules {
  /**
   * Not instantiable; only the nested modules are used.
   */
  private KYCUserInfoFormViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must exactly equal the @StringKey value in BindsModule so that the key set entry finds its
      // map binding.
      return "module.feature.kyc.presentation.form.KYCUserInfoFormViewModel";
    }
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.kyc.presentation.form.KYCUserInfoFormViewModel")
    public abstract ViewModel binds(KYCUserInfoFormViewModel vm);
  }
}
