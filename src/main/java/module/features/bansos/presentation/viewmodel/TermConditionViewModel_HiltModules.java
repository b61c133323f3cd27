/*
 * Exposes TermConditionViewModel to Hilt's view model lookup. BindsModule maps its fully qualified
 * class name to the injected instance. KeyModule adds that name to the key set. Both string
 * literals must be kept identical.
 */
package module.features.bansos.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TermConditionViewModel_HiltModules {
  /**
   * Private constructor; the class only holds the two modules.
   */
  private TermConditionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.features.bansos.presentation.viewmodel.TermConditionViewModel")
    public abstract ViewModel binds(TermConditionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the BindsModule @StringKey exactly.
      return "module.features.bansos.presentation.viewmodel.TermConditionViewModel";
    }
  }
}
