/*
 * Supplies PaymentMethodCollectionViewModel instances to Dagger. On each get() it takes a
 * GetPaymentMethod from the held provider and passes it to newInstance, which runs the
 * constructor. Nothing is kept between calls, so every get() yields a new view model.
 */
package module.features.paymentmethod.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.features.paymentmethod.domain.usecase.GetPaymentMethod;

public final class PaymentMethodCollectionViewModel_Factory implements Factory<PaymentMethodCollectionViewModel> {
  private final Provider<GetPaymentMethod> getPaymentMethodProvider;

  public PaymentMethodCollectionViewModel_Factory(Provider<GetPaymentMethod> getPaymentMethodProvider) {
    this.getPaymentMethodProvider = getPaymentMethodProvider;
  }

  @Override
  public PaymentMethodCollectionViewModel get() {
    // The use case is resolved here, per call, rather than when the factory is built, so it is
    // only looked up once a view model is actually requested.
    return newInstance(getPaymentMethodProvider.get());
  }

  public static PaymentMethodCollectionViewModel_Factory create(
      Provider<GetPaymentMethod> getPaymentMethodProvider) {
    return new PaymentMethodCollectionViewModel_Factory(getPaymentMethodProvider);
  }

  public static PaymentMethodCollectionViewModel newInstance(GetPaymentMethod getPaymentMethod) {
    return new PaymentMethodCollectionViewModel(getPaymentMethod);
  }
}
