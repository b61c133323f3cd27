/*
 * Registers KYCViewModel with Hilt. BindsModule puts it in the view-model map under its full class
 * name, and KeyModule adds that same name to the key set.
 */
package module.feature.kyc.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KYCViewModel_HiltModules {
  private KYCViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.kyc.presentation.KYCViewModel")
    public abstract ViewModel binds(KYCViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal used as the map key in BindsModule, so the two strings must be
     * changed together.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.kyc.presentation.KYCViewModel";
    }
  }
}
