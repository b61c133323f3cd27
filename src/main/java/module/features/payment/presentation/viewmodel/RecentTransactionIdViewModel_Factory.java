/*
 * Creates RecentTransactionIdViewModel for Dagger from a GetRecentTransaction provider stored at
 * construction. get() resolves the provider and passes the use case to newInstance. newInstance
 * invokes the view model's constructor and can also be called directly with an instance already in
 * hand.
 */
package module.features.payment.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.features.payment.domain.usecase.GetRecentTransaction;

public final class RecentTransactionIdViewModel_Factory implements Factory<RecentTransactionIdViewModel> {
  private final Provider<GetRecentTransaction> getRecentTransactionProvider;

  public RecentTransactionIdViewModel_Factory(
      Provider<GetRecentTransaction> getRecentTransactionProvider) {
    this.getRecentTransactionProvider = getRecentTransactionProvider;
  }

  @Override
  public RecentTransactionIdViewModel get() {
    // The provider is asked anew for each view model built.
    return newInstance(getRecentTransactionProvider.get());
  }

  public static RecentTransactionIdViewModel_Factory create(
      Provider<GetRecentTransaction> getRecentTransactionProvider) {
    return new RecentTransactionIdViewModel_Factory(getRecentTransactionProvider);
  }

  public static RecentTransactionIdViewModel newInstance(
      GetRecentTransaction getRecentTransaction) {
    return new RecentTransactionIdViewModel(getRecentTransaction);
  }
}
