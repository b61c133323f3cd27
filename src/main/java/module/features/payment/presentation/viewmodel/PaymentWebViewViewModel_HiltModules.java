/*
 * Registers PaymentWebViewViewModel with Hilt using two modules keyed by one string. KeyModule
 * puts the fully qualified class name into the key set, and BindsModule binds the view model into
 * the ViewModel map under that name.
 */
package module.features.payment.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentWebViewViewModel_HiltModules {
  private PaymentWebViewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Renaming or moving the class requires changing this string and the @StringKey below
      // together.
      return "module.features.payment.presentation.viewmodel.PaymentWebViewViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("module.features.payment.presentation.viewmodel.PaymentWebViewViewModel")
    public abstract ViewModel binds(PaymentWebViewViewModel vm);
  }
}
