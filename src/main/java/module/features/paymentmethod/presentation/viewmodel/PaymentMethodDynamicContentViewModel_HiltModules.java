/*
 * Registers PaymentMethodDynamicContentViewModel with Hilt. BindsModule puts the view model into
 * the ViewModel map keyed by its fully qualified class name. KeyModule places that identical name
 * into the key set.
 */
package module.features.paymentmethod.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentMethodDynamicContentViewModel_HiltModules {
  private PaymentMethodDynamicContentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.features.paymentmethod.presentation.viewmodel.PaymentMethodDynamicContentViewModel")
    public abstract ViewModel binds(PaymentMethodDynamicContentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "module.features.paymentmethod.presentation.viewmodel.PaymentMethodDynamicContentViewModel";
    }
  }
}
