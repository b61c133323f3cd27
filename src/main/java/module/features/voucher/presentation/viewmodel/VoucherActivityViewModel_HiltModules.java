/*
 * Registers VoucherActivityViewModel with Hilt's view model support through two Dagger modules.
 * BindsModule puts the view model into a map keyed by its fully qualified class name, and
 * KeyModule adds that same name to a key set. The two string literals must stay identical so that
 * the key and the map entry agree.
 */
package module.features.voucher.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A collection of Dagger modules for {@link VoucherActivityViewModel}.
 */
public final class VoucherActivityViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private VoucherActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.features.voucher.presentation.viewmodel.VoucherActivityViewModel")
    public abstract ViewModel binds(VoucherActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "module.features.voucher.presentation.viewmodel.VoucherActivityViewModel";
    }
  }
}
