/*
 * Supplies CicoViewModel instances to Dagger from providers of the balance, balance-limit and
 * content-URL-by-key use cases. get() resolves all three providers on each call and passes the
 * results to newInstance, which invokes the view model constructor. create() only wraps the
 * providers in a new factory.
 */
package module.feature.cico.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.reference.domain.usecase.GetContentUrlByKey;
import module.features.balance.domain.usecase.GetBalance;
import module.features.balance.domain.usecase.GetBalanceLimit;

public final class CicoViewModel_Factory implements Factory<CicoViewModel> {
  private final Provider<GetBalance> getBalanceProvider;

  private final Provider<GetBalanceLimit> getBalanceLimitProvider;

  private final Provider<GetContentUrlByKey> getContentUrlByKeyProvider;

  public CicoViewModel_Factory(Provider<GetBalance> getBalanceProvider,
      Provider<GetBalanceLimit> getBalanceLimitProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider) {
    this.getBalanceProvider = getBalanceProvider;
    this.getBalanceLimitProvider = getBalanceLimitProvider;
    this.getContentUrlByKeyProvider = getContentUrlByKeyProvider;
  }

  @Override
  public CicoViewModel get() {
    // Builds a new view model on every call. The use cases it receives are shared across view
    // models only if their providers return the same instance.
    return newInstance(getBalanceProvider.get(), getBalanceLimitProvider.get(), getContentUrlByKeyProvider.get());
  }

  public static CicoViewModel_Factory create(Provider<GetBalance> getBalanceProvider,
      Provider<GetBalanceLimit> getBalanceLimitProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider) {
    return new CicoViewModel_Factory(getBalanceProvider, getBalanceLimitProvider, getContentUrlByKeyProvider);
  }

  public static CicoViewModel newInstance(GetBalance getBalance, GetBalanceLimit getBalanceLimit,
      GetContentUrlByKey getContentUrlByKey) {
    return new CicoViewModel(getBalance, getBalanceLimit, getContentUrlByKey);
  }
}
