/*
 * Supplies PaymentMethodDetailViewModels instances to Dagger. Each get() takes an
 * UpdatePaymentMethod from the held provider and passes it to newInstance, which calls the
 * constructor. create() builds a factory around a provider, and newInstance lets code that already
 * has the use case build the view model directly.
 */
package module.features.paymentmethod.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.features.paymentmethod.domain.usecase.UpdatePaymentMethod;

public final class PaymentMethodDetailViewModels_Factory implements Factory<PaymentMethodDetailViewModels> {
  private final Provider<UpdatePaymentMethod> updatePaymentMethodProvider;

  public PaymentMethodDetailViewModels_Factory(
      Provider<UpdatePaymentMethod> updatePaymentMethodProvider) {
    this.updatePaymentMethodProvider = updatePaymentMethodProvider;
  }

  @Override
  public PaymentMethodDetailViewModels get() {
    // A new view model is made on every call, since the factory stores only the provider.
    return newInstance(updatePaymentMethodProvider.get());
  }

  public static PaymentMethodDetailViewModels_Factory create(
      Provider<UpdatePaymentMethod> updatePaymentMethodProvider) {
    return new PaymentMethodDetailViewModels_Factory(updatePaymentMethodProvider);
  }

  public static PaymentMethodDetailViewModels newInstance(UpdatePaymentMethod updatePaymentMethod) {
    return new PaymentMethodDetailViewModels(updatePaymentMethod);
  }
}
