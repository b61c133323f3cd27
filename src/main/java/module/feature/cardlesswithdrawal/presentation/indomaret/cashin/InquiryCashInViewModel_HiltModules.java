/*
 * Registers InquiryCashInViewModel with the Hilt view model machinery. KeyModule contributes its
 * class-name key to the key set, and BindsModule places the view model in the map under the same
 * key.
 */
package module.feature.cardlesswithdrawal.presentation.indomaret.cashin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InquiryCashInViewModel_HiltModules {
  /**
   * The private constructor keeps this holder uninstantiable; only its nested modules are used.
   */
  private InquiryCashInViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly.
      return "module.feature.cardlesswithdrawal.presentation.indomaret.cashin.InquiryCashInViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.feature.cardlesswithdrawal.presentation.indomaret.cashin.InquiryCashInViewModel")
    public abstract ViewModel binds(InquiryCashInViewModel vm);
  }
}
