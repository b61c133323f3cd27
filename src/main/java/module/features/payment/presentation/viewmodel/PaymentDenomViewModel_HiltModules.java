/*
 * Ties PaymentDenomViewModel into Hilt's view model lookup. KeyModule adds its fully qualified
 * class name to the key set, and BindsModule maps that same string to the instance bound as a
 * ViewModel.
 */
package module.features.payment.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentDenomViewModel_HiltModules {
  private PaymentDenomViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the @StringKey on BindsModule.binds character for character, or the key and
      // the map entry will not pair up.
      return "module.features.payment.presentation.viewmodel.PaymentDenomViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.features.payment.presentation.viewmodel.PaymentDenomViewModel")
    public abstract ViewModel binds(PaymentDenomViewModel vm);
  }
}
