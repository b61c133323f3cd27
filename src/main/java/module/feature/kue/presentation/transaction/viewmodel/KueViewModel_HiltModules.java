/*
 * Registers KueViewModel with Hilt's view-model support through two Dagger modules. BindsModule
 * puts the instance into a multibound map keyed by its fully qualified class name, and KeyModule
 * adds that same name to a string key set, so the two entries line up.
 */
package module.feature.kue.presentation.transaction.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class KueViewModel_HiltModules {
  private KueViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must stay identical to the one returned by KeyModule.provide(); otherwise the
     * map entry and the key-set entry would name different view models.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.kue.presentation.transaction.viewmodel.KueViewModel")
    public abstract ViewModel binds(KueViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.feature.kue.presentation.transaction.viewmodel.KueViewModel";
    }
  }
}
