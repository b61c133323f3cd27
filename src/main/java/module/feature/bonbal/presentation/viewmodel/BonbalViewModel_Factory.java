/*
 * Builds BonbalViewModel objects from four use-case providers: the balance, the bonbal fetch, the
 * balance limit and the content URL lookup. get resolves all four on every call and passes them to
 * newInstance, which calls the constructor. create only stores the providers. Because the factory
 * caches nothing, it is the view model framework, not this class, that decides how long one view
 * model lives.
 */
package module.feature.bonbal.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.reference.domain.usecase.GetContentUrlByKey;
import module.feature.bonbal.domain.usecase.FetchBonbal;
import module.features.balance.domain.usecase.GetBalance;
import module.features.balance.domain.usecase.GetBalanceLimit;

public final class BonbalViewModel_Factory implements Factory<BonbalViewModel> {
  private final Provider<GetBalance> getBalanceProvider;

  private final Provider<FetchBonbal> fetchBonbalProvider;

  private final Provider<GetBalanceLimit> getBalanceLimitProvider;

  private final Provider<GetContentUrlByKey> getContentUrlByKeyProvider;

  public BonbalViewModel_Factory(Provider<GetBalance> getBalanceProvider,
      Provider<FetchBonbal> fetchBonbalProvider, Provider<GetBalanceLimit> getBalanceLimitProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider) {
    this.getBalanceProvider = getBalanceProvider;
    this.fetchBonbalProvider = fetchBonbalProvider;
    this.getBalanceLimitProvider = getBalanceLimitProvider;
    this.getContentUrlByKeyProvider = getContentUrlByKeyProvider;
  }

  @Override
  public BonbalViewModel get() {
    // The providers are read in constructor order; swapping two of them would fail to compile only
    // when their types differ, so keep this order in step with newInstance.
    return newInstance(getBalanceProvider.get(), fetchBonbalProvider.get(), getBalanceLimitProvider.get(), getContentUrlByKeyProvider.get());
  }

  public static BonbalViewModel_Factory create(Provider<GetBalance> getBalanceProvider,
      Provider<FetchBonbal> fetchBonbalProvider, Provider<GetBalanceLimit> getBalanceLimitProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider) {
    return new BonbalViewModel_Factory(getBalanceProvider, fetchBonbalProvider, getBalanceLimitProvider, getContentUrlByKeyProvider);
  }

  public static BonbalViewModel newInstance(GetBalance getBalance, FetchBonbal fetchBonbal,
      GetBalanceLimit getBalanceLimit, GetContentUrlByKey getContentUrlByKey) {
    // The order here fixes the order get must follow: balance, fetch, limit, then content URL
    // lookup.
    return new BonbalViewModel(getBalance, fetchBonbal, getBalanceLimit, getContentUrlByKey);
  }
}
