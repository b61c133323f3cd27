/*
 * Presents KeyModule.provide() as a Dagger Factory of String, returning the detail view model's
 * key. Both get() and the static provide() pass that key through checkNotNullFromProvides, and
 * create() always returns one shared stateless instance.
 */
package module.features.paymentmethod.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentMethodDetailViewModels_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentMethodDetailViewModels_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentMethodDetailViewModels_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentMethodDetailViewModels_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentMethodDetailViewModels_HiltModules_KeyModule_ProvideFactory();
  }
}
