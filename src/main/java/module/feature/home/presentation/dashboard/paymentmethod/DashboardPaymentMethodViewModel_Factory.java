/*
 * Builds DashboardPaymentMethodViewModel for Dagger from one provider of the GetPaymentMethod use
 * case. create stores that provider. Each get call resolves it and passes the result to
 * newInstance, so every call yields a new view model.
 */
package module.feature.home.presentation.dashboard.paymentmethod;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.features.paymentmethod.domain.usecase.GetPaymentMethod;

public final class DashboardPaymentMethodViewModel_Factory implements Factory<DashboardPaymentMethodViewModel> {
  private final Provider<GetPaymentMethod> getPaymentMethodProvider;

  public DashboardPaymentMethodViewModel_Factory(
      Provider<GetPaymentMethod> getPaymentMethodProvider) {
    this.getPaymentMethodProvider = getPaymentMethodProvider;
  }

  @Override
  public DashboardPaymentMethodViewModel get() {
    // The provider is asked for a value on every call, so whether view models share one use case
    // depends on how that provider is scoped.
    return newInstance(getPaymentMethodProvider.get());
  }

  public static DashboardPaymentMethodViewModel_Factory create(
      Provider<GetPaymentMethod> getPaymentMethodProvider) {
    return new DashboardPaymentMethodViewModel_Factory(getPaymentMethodProvider);
  }

  /**
   * Lets callers that already hold a GetPaymentMethod build the view model without going through a
   * Provider.
   */
  public static DashboardPaymentMethodViewModel newInstance(GetPaymentMethod getPaymentMethod) {
    return new DashboardPaymentMethodViewModel(getPaymentMethod);
  }
}
