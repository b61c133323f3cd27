/*
 * Registers BonbalViewModel with Hilt's view model lookup in two halves. KeyModule adds the view
 * model's fully qualified class name to the key set. BindsModule puts the injected instance into
 * the view model map under the same string.
 */
package module.feature.bonbal.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BonbalViewModel_HiltModules {
  /**
   * The private constructor stops the holder class from being created, because it only groups the
   * two modules.
   */
  private BonbalViewModel_HiltModules() {}

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey on binds, since both halves name the view
      // model by this one value.
      return "module.feature.bonbal.presentation.viewmodel.BonbalViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.bonbal.presentation.viewmodel.BonbalViewModel")
    public abstract ViewModel binds(BonbalViewModel vm);
  }
}
