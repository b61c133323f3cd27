/*
 * Registers BansosActivityViewModel with Hilt's view model lookup in two halves. BindsModule puts
 * the instance into a map keyed by the class's fully qualified name. KeyModule adds that same name
 * to a key set. Both halves use identical string literals, so renaming or moving the class means
 * updating both.
 */
package module.features.bansos.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BansosActivityViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules and is never
   * instantiated.
   */
  private BansosActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.features.bansos.presentation.viewmodel.BansosActivityViewModel")
    public abstract ViewModel binds(BansosActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey in BindsModule character for character.
      return "module.features.bansos.presentation.viewmodel.BansosActivityViewModel";
    }
  }
}
