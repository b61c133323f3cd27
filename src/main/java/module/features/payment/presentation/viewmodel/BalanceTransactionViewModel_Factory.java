/*
 * Builds BalanceTransactionViewModel instances for Dagger. The two providers are kept from
 * construction, and each get() call asks both of them for an instance and passes FetchBalance and
 * GetBonbal to newInstance, which calls the view model constructor.
 */
package module.features.payment.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.bonbal.domain.usecase.GetBonbal;
import module.features.balance.domain.usecase.FetchBalance;

public final class BalanceTransactionViewModel_Factory implements Factory<BalanceTransactionViewModel> {
  private final Provider<FetchBalance> fetchBalanceProvider;

  private final Provider<GetBonbal> getUserBonbalProvider;

  public BalanceTransactionViewModel_Factory(Provider<FetchBalance> fetchBalanceProvider,
      Provider<GetBonbal> getUserBonbalProvider) {
    this.fetchBalanceProvider = fetchBalanceProvider;
    this.getUserBonbalProvider = getUserBonbalProvider;
  }

  @Override
  public BalanceTransactionViewModel get() {
    // The providers are resolved on every call rather than once at construction, so each view
    // model receives whatever instances the bound scopes yield at that moment.
    return newInstance(fetchBalanceProvider.get(), getUserBonbalProvider.get());
  }

  public static BalanceTransactionViewModel_Factory create(
      Provider<FetchBalance> fetchBalanceProvider, Provider<GetBonbal> getUserBonbalProvider) {
    return new BalanceTransactionViewModel_Factory(fetchBalanceProvider, getUserBonbalProvider);
  }

  public static BalanceTransactionViewModel newInstance(FetchBalance fetchBalance,
      GetBonbal getUserBonbal) {
    return new BalanceTransactionViewModel(fetchBalance, getUserBonbal);
  }
}
