/*
 * Registers SubMenuPaymentViewModel with Hilt's view model lookup. BindsModule places the instance
 * in the ViewModel map under its fully qualified class name, and KeyModule contributes the same
 * name to the key set. If the name is changed in one place, it must also change in the other so
 * the two stay matched.
 */
package module.features.menu.presentation.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubMenuPaymentViewModel_HiltModules {
  /**
   * Never instantiated; the class exists only to hold the two nested modules.
   */
  private SubMenuPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.features.menu.presentation.ui.viewmodel.SubMenuPaymentViewModel")
    public abstract ViewModel binds(SubMenuPaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.features.menu.presentation.ui.viewmodel.SubMenuPaymentViewModel";
    }
  }
}
