/*
 * Wraps the PaymentDenomViewModel key provider as a Factory<String>. create() returns one lazily
 * initialised shared instance held by InstanceHolder, and both get() and the static provide()
 * return the same class-name string.
 */
package module.features.payment.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentDenomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentDenomViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from KeyModule.provide would raise NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PaymentDenomViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentDenomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentDenomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
