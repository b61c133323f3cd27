/*
 * Creates PaymentDenomViewModel for Dagger from a single GetTransactionDenom provider. create()
 * wraps the provider, and get() resolves it and forwards the result to newInstance. newInstance
 * calls the constructor directly, so it can also build a view model from a use case supplied by
 * hand.
 */
package module.features.payment.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.features.payment.domain.usecase.GetTransactionDenom;

public final class PaymentDenomViewModel_Factory implements Factory<PaymentDenomViewModel> {
  private final Provider<GetTransactionDenom> getTransactionDenomProvider;

  public PaymentDenomViewModel_Factory(
      Provider<GetTransactionDenom> getTransactionDenomProvider) {
    this.getTransactionDenomProvider = getTransactionDenomProvider;
  }

  @Override
  public PaymentDenomViewModel get() {
    // The provider is queried on every get(), not cached.
    return newInstance(getTransactionDenomProvider.get());
  }

  public static PaymentDenomViewModel_Factory create(
      Provider<GetTransactionDenom> getTransactionDenomProvider) {
    return new PaymentDenomViewModel_Factory(getTransactionDenomProvider);
  }

  public static PaymentDenomViewModel newInstance(GetTransactionDenom getTransactionDenom) {
    return new PaymentDenomViewModel(getTransactionDenom);
  }
}
