/*
 * Registers RecurringActivityViewModel for Hilt's view model lookup in two parts. KeyModule adds
 * its fully qualified class name to the key set. BindsModule binds the view model as a ViewModel
 * under that same name.
 */
package module.features.recurring.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecurringActivityViewModel_HiltModules {
  private RecurringActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds character for character, so the key set and the map
      // describe the same view model.
      return "module.features.recurring.presentation.viewmodel.RecurringActivityViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.features.recurring.presentation.viewmodel.RecurringActivityViewModel")
    public abstract ViewModel binds(RecurringActivityViewModel vm);
  }
}
