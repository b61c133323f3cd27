/*
 * Supplies a FetchBalance use case to Dagger. It takes a BalanceRepository from its provider and
 * passes it to BalanceDI.INSTANCE.provideFetchBalance, while create simply wraps the provider.
 */
package module.features.balance.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.balance.domain.abstraction.repository.BalanceRepository;
import module.features.balance.domain.usecase.FetchBalance;

public final class BalanceDI_ProvideFetchBalanceFactory implements Factory<FetchBalance> {
  private final Provider<BalanceRepository> balanceRepositoryProvider;

  public BalanceDI_ProvideFetchBalanceFactory(Provider<BalanceRepository> balanceRepositoryProvider) {
    this.balanceRepositoryProvider = balanceRepositoryProvider;
  }

  @Override
  public FetchBalance get() {
    // The repository is fetched again on each call and the result is not kept, so every get
    // reaches the module method.
    return provideFetchBalance(balanceRepositoryProvider.get());
  }

  public static BalanceDI_ProvideFetchBalanceFactory create(
      Provider<BalanceRepository> balanceRepositoryProvider) {
    return new BalanceDI_ProvideFetchBalanceFactory(balanceRepositoryProvider);
  }

  public static FetchBalance provideFetchBalance(BalanceRepository balanceRepository) {
    // A null result from the module fails here at once.
    return Preconditions.checkNotNullFromProvides(BalanceDI.INSTANCE.provideFetchBalance(balanceRepository));
  }
}
