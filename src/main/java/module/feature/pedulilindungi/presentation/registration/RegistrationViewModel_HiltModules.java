/*
 * Registers RegistrationViewModel with Hilt's view-model lookup. BindsModule adds the view model
 * to the map keyed by its fully qualified class name, and KeyModule adds that name to the key set.
 */
package module.feature.pedulilindungi.presentation.registration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegistrationViewModel_HiltModules {
  private RegistrationViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The map key equals the string KeyModule.provide returns, so the map entry and the key-set
     * entry refer to the same view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.pedulilindungi.presentation.registration.RegistrationViewModel")
    public abstract ViewModel binds(RegistrationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.pedulilindungi.presentation.registration.RegistrationViewModel";
    }
  }
}
