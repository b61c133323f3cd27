/*
 * Supplies PaymentMethodDynamicContentViewModel instances to Dagger, built from a
 * GetContentUrlByKey use case. On each call, get() resolves that use case from the held provider
 * and passes it to newInstance, which runs the constructor, so every call gives a new view model.
 */
package module.features.paymentmethod.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.reference.domain.usecase.GetContentUrlByKey;

public final class PaymentMethodDynamicContentViewModel_Factory implements Factory<PaymentMethodDynamicContentViewModel> {
  private final Provider<GetContentUrlByKey> getContentUrlByKeyProvider;

  public PaymentMethodDynamicContentViewModel_Factory(
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider) {
    this.getContentUrlByKeyProvider = getContentUrlByKeyProvider;
  }

  @Override
  public PaymentMethodDynamicContentViewModel get() {
    return newInstance(getContentUrlByKeyProvider.get());
  }

  public static PaymentMethodDynamicContentViewModel_Factory create(
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider) {
    return new PaymentMethodDynamicContentViewModel_Factory(getContentUrlByKeyProvider);
  }

  /**
   * Lets callers that already hold a GetContentUrlByKey skip the provider. It makes the same view
   * model that get() would.
   */
  public static PaymentMethodDynamicContentViewModel newInstance(
      GetContentUrlByKey getContentUrlByKey) {
    return new PaymentMethodDynamicContentViewModel(getContentUrlByKey);
  }
}
