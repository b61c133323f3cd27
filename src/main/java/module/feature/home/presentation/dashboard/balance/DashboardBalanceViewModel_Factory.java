/*
 * Builds DashboardBalanceViewModel instances for Dagger by holding one Provider for each of the
 * nine use cases its constructor takes. create stores the providers and does nothing else. Each
 * get call asks every provider for a value and passes the results to newInstance, which calls the
 * constructor in a fixed argument order. The factory keeps no state beyond the nine final provider
 * references, so get can be called any number of times.
 */
package module.feature.home.presentation.dashboard.balance;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.bonbal.domain.usecase.FetchBonbal;
import module.feature.bonbal.domain.usecase.GetBonbal;
import module.feature.user.domain.usecase.SetIsBlockedAccount;
import module.features.balance.domain.usecase.FetchBalance;
import module.features.balance.domain.usecase.FetchBnplLimit;
import module.features.balance.domain.usecase.FetchIsOnBoardingBnpl;
import module.features.balance.domain.usecase.GetBalance;
import module.features.balance.domain.usecase.GetBnplLimit;
import module.features.balance.domain.usecase.SetIsOnBoardingBnpl;

/**
 * Implements Dagger's Factory, so the graph can treat building this view model like any other
 * binding. No use case is resolved when the factory is created, only when get is called.
 */
public final class DashboardBalanceViewModel_Factory implements Factory<DashboardBalanceViewModel> {
  private final Provider<GetBalance> getBalanceProvider;

  private final Provider<GetBonbal> getBonbalProvider;

  private final Provider<FetchBalance> fetchBalanceProvider;

  private final Provider<FetchBonbal> fetchBonbalProvider;

  private final Provider<GetBnplLimit> getBnplLimitProvider;

  private final Provider<FetchBnplLimit> fetchBnplLimitProvider;

  private final Provider<FetchIsOnBoardingBnpl> fetchIsOnBoardingBnplProvider;

  private final Provider<SetIsOnBoardingBnpl> setIsOnBoardingBnplProvider;

  private final Provider<SetIsBlockedAccount> setIsBlockedAccountProvider;

  /**
   * Only stores the providers and calls none of them. A dependency that cannot be resolved
   * therefore fails inside get, not here.
   */
  public DashboardBalanceViewModel_Factory(Provider<GetBalance> getBalanceProvider,
      Provider<GetBonbal> getBonbalProvider, Provider<FetchBalance> fetchBalanceProvider,
      Provider<FetchBonbal> fetchBonbalProvider, Provider<GetBnplLimit> getBnplLimitProvider,
      Provider<FetchBnplLimit> fetchBnplLimitProvider,
      Provider<FetchIsOnBoardingBnpl> fetchIsOnBoardingBnplProvider,
      Provider<SetIsOnBoardingBnpl> setIsOnBoardingBnplProvider,
      Provider<SetIsBlockedAccount> setIsBlockedAccountProvider) {
    this.getBalanceProvider = getBalanceProvider;
    this.getBonbalProvider = getBonbalProvider;
    this.fetchBalanceProvider = fetchBalanceProvider;
    this.fetchBonbalProvider = fetchBonbalProvider;
    this.getBnplLimitProvider = getBnplLimitProvider;
    this.fetchBnplLimitProvider = fetchBnplLimitProvider;
    this.fetchIsOnBoardingBnplProvider = fetchIsOnBoardingBnplProvider;
    this.setIsOnBoardingBnplProvider = setIsOnBoardingBnplProvider;
    this.setIsBlockedAccountProvider = setIsBlockedAccountProvider;
  }

  @Override
  public DashboardBalanceViewModel get() {
    // Resolves the providers left to right, from getBalance to setIsBlockedAccount, on every call.
    // Each call builds a new view model from whatever each provider returns at that moment.
    return newInstance(getBalanceProvider.get(), getBonbalProvider.get(), fetchBalanceProvider.get(), fetchBonbalProvider.get(), getBnplLimitProvider.get(), fetchBnplLimitProvider.get(), fetchIsOnBoardingBnplProvider.get(), setIsOnBoardingBnplProvider.get(), setIsBlockedAccountProvider.get());
  }

  /**
   * Static entry point for wiring. It forwards the providers straight to the constructor, so two
   * calls yield two separate factories that share the same providers.
   */
  public static DashboardBalanceViewModel_Factory create(Provider<GetBalance> getBalanceProvider,
      Provider<GetBonbal> getBonbalProvider, Provider<FetchBalance> fetchBalanceProvider,
      Provider<FetchBonbal> fetchBonbalProvider, Provider<GetBnplLimit> getBnplLimitProvider,
      Provider<FetchBnplLimit> fetchBnplLimitProvider,
      Provider<FetchIsOnBoardingBnpl> fetchIsOnBoardingBnplProvider,
      Provider<SetIsOnBoardingBnpl> setIsOnBoardingBnplProvider,
      Provider<SetIsBlockedAccount> setIsBlockedAccountProvider) {
    return new DashboardBalanceViewModel_Factory(getBalanceProvider, getBonbalProvider, fetchBalanceProvider, fetchBonbalProvider, getBnplLimitProvider, fetchBnplLimitProvider, fetchIsOnBoardingBnplProvider, setIsOnBoardingBnplProvider, setIsBlockedAccountProvider);
  }

  /**
   * Calls the constructor with use cases that are already resolved. Callers that hold instances
   * rather than providers can use it to skip the Provider layer.
   */
  public static DashboardBalanceViewModel newInstance(GetBalance getBalance, GetBonbal getBonbal,
      FetchBalance fetchBalance, FetchBonbal fetchBonbal, GetBnplLimit getBnplLimit,
      FetchBnplLimit fetchBnplLimit, FetchIsOnBoardingBnpl fetchIsOnBoardingBnpl,
      SetIsOnBoardingBnpl setIsOnBoardingBnpl, SetIsBlockedAccount setIsBlockedAccount) {
    return new DashboardBalanceViewModel(getBalance, getBonbal, fetchBalance, fetchBonbal, getBnplLimit, fetchBnplLimit, fetchIsOnBoardingBnpl, setIsOnBoardingBnpl, setIsBlockedAccount);
  }
}
