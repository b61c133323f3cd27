/*
 * Registers KYCProcessViewModel with Hilt's view-model lookup. BindsModule adds it to the
 * view-model map, and KeyModule adds the same key to the key set.
 */
package module.feature.kyc.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KYCProcessViewModel_HiltModules {
  private KYCProcessViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this map key identical to the string KeyModule returns, the class's full name. The two
     * entries are matched by that exact text.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.kyc.presentation.KYCProcessViewModel")
    public abstract ViewModel binds(KYCProcessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.kyc.presentation.KYCProcessViewModel";
    }
  }
}
