/*
 * Turns PaymentWebViewViewModel's key module into a Factory<String> backed by one shared instance
 * that InstanceHolder creates on first use. get() and the static provide() both yield the
 * class-name key.
 */
package module.features.payment.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentWebViewViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with NullPointerException if the key provider returns null.
    return Preconditions.checkNotNullFromProvides(PaymentWebViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
