/*
 * Supplies PaymentMethodModule from PaymentMethodInjection.INSTANCE.providePaymentMethodFeature,
 * which takes no inputs, so the factory holds no providers and one shared instance serves every
 * create() call.
 */
package module.features.paymentmethod.presentation.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.PaymentMethodModule;

public final class PaymentMethodInjection_ProvidePaymentMethodFeatureFactory implements Factory<PaymentMethodModule> {
  @Override
  public PaymentMethodModule get() {
    return providePaymentMethodFeature();
  }

  public static PaymentMethodInjection_ProvidePaymentMethodFeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodModule providePaymentMethodFeature() {
    // A null result from the providing method raises an exception here rather than being injected.
    return Preconditions.checkNotNullFromProvides(PaymentMethodInjection.INSTANCE.providePaymentMethodFeature());
  }

  /**
   * Lazy holder: the shared factory is built when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final PaymentMethodInjection_ProvidePaymentMethodFeatureFactory INSTANCE = new PaymentMethodInjection_ProvidePaymentMethodFeatureFactory();
  }
}
