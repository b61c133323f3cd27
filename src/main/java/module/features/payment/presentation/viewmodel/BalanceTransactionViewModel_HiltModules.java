/*
 * Registers BalanceTransactionViewModel with Hilt's view model support in two parts. KeyModule
 * contributes the class's fully qualified name to the key set, and BindsModule puts the view model
 * into the ViewModel map under that same string, so the key and the map entry line up.
 */
package module.features.payment.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BalanceTransactionViewModel_HiltModules {
  private BalanceTransactionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey on binds below.
      return "module.features.payment.presentation.viewmodel.BalanceTransactionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.features.payment.presentation.viewmodel.BalanceTransactionViewModel")
    public abstract ViewModel binds(BalanceTransactionViewModel vm);
  }
}
