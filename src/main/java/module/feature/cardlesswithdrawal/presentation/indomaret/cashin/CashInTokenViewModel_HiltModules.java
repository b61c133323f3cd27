/*
 * Registers CashInTokenViewModel with the Hilt view model machinery. KeyModule adds its class-name
 * key to the key set, and BindsModule puts the view model into the map under that same key.
 */
package module.feature.cardlesswithdrawal.presentation.indomaret.cashin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CashInTokenViewModel_HiltModules {
  private CashInTokenViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character, or the key set and
      // the map disagree.
      return "module.feature.cardlesswithdrawal.presentation.indomaret.cashin.CashInTokenViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.cardlesswithdrawal.presentation.indomaret.cashin.CashInTokenViewModel")
    public abstract ViewModel binds(CashInTokenViewModel vm);
  }
}
