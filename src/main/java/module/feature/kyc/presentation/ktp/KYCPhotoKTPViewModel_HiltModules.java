/*
 * Registers KYCPhotoKTPViewModel with Hilt's view-model lookup through two modules. KeyModule adds
 * the view model's class name to the set of known keys. BindsModule binds the view model into the
 * ViewModel map under the same string. Both strings must equal the view model's fully qualified
 * name, or a lookup by that key finds nothing.
 */
package module.feature.kyc.presentation.ktp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KYCPhotoKTPViewModel_HiltModules {
  /**
   * Private constructor: only the nested modules are used, never this outer class.
   */
  private KYCPhotoKTPViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.kyc.presentation.ktp.KYCPhotoKTPViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.kyc.presentation.ktp.KYCPhotoKTPViewModel")
    public abstract ViewModel binds(KYCPhotoKTPViewModel vm);
  }
}
