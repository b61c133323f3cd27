/*
 * Registers TransactionSuccessViewModel in Hilt's view model map, keyed by its fully qualified
 * class name. KeyModule adds the name to the key set, and BindsModule maps the same string to the
 * instance. Both strings must match or the lookup fails.
 */
package module.features.result.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TransactionSuccessViewModel_HiltModules {
  /**
   * Cannot be instantiated; the class only groups the two nested modules.
   */
  private TransactionSuccessViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.features.result.presentation.viewmodel.TransactionSuccessViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.features.result.presentation.viewmodel.TransactionSuccessViewModel")
    public abstract ViewModel binds(TransactionSuccessViewModel vm);
  }
}
