/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. get() and the static provide() both
 * return the view model's key after checkNotNullFromProvides rejects a null. create() always
 * returns one shared instance, which is enough because the factory holds no state.
 */
package module.features.paymentmethod.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentMethodActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentMethodActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentMethodActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentMethodActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentMethodActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
