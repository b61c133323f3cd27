/*
 * Supplies PaymentMethodActivityViewModel instances to Dagger. get() takes a GetPaymentMethod from
 * the held provider and hands it to newInstance, which calls the constructor. create() wraps a
 * provider in a new factory, and newInstance serves callers that already hold the use case.
 */
package module.features.paymentmethod.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.features.paymentmethod.domain.usecase.GetPaymentMethod;

public final class PaymentMethodActivityViewModel_Factory implements Factory<PaymentMethodActivityViewModel> {
  private final Provider<GetPaymentMethod> getPaymentMethodProvider;

  public PaymentMethodActivityViewModel_Factory(Provider<GetPaymentMethod> getPaymentMethodProvider) {
    this.getPaymentMethodProvider = getPaymentMethodProvider;
  }

  @Override
  public PaymentMethodActivityViewModel get() {
    // The provider is asked on every call rather than once at construction, so each view model
    // gets whatever GetPaymentMethod the provider yields at that moment.
    return newInstance(getPaymentMethodProvider.get());
  }

  public static PaymentMethodActivityViewModel_Factory create(
      Provider<GetPaymentMethod> getPaymentMethodProvider) {
    return new PaymentMethodActivityViewModel_Factory(getPaymentMethodProvider);
  }

  public static PaymentMethodActivityViewModel newInstance(GetPaymentMethod getPaymentMethod) {
    return new PaymentMethodActivityViewModel(getPaymentMethod);
  }
}
