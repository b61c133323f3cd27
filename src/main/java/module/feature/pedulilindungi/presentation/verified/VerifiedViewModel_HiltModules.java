/*
 * Registers VerifiedViewModel with Hilt. BindsModule maps the view model under a string key in the
 * ViewModel map, and KeyModule adds that same key to a key set.
 */
package module.feature.pedulilindungi.presentation.verified;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerifiedViewModel_HiltModules {
  private VerifiedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.pedulilindungi.presentation.verified.VerifiedViewModel")
    public abstract ViewModel binds(VerifiedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.pedulilindungi.presentation.verified.VerifiedViewModel";
    }
  }
}
