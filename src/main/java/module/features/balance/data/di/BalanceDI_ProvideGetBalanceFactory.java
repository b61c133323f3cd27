/*
 * Creates GetBalance for Dagger by resolving a BalanceRepository and passing it to
 * BalanceDI.INSTANCE.provideGetBalance. create wraps the provider, and get performs the lookup and
 * delegation.
 */
package module.features.balance.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.balance.domain.abstraction.repository.BalanceRepository;
import module.features.balance.domain.usecase.GetBalance;

public final class BalanceDI_ProvideGetBalanceFactory implements Factory<GetBalance> {
  private final Provider<BalanceRepository> balanceRepositoryProvider;

  public BalanceDI_ProvideGetBalanceFactory(Provider<BalanceRepository> balanceRepositoryProvider) {
    this.balanceRepositoryProvider = balanceRepositoryProvider;
  }

  @Override
  public GetBalance get() {
    // Each get repeats both the provider lookup and the module call, since no result is stored
    // here.
    return provideGetBalance(balanceRepositoryProvider.get());
  }

  public static BalanceDI_ProvideGetBalanceFactory create(
      Provider<BalanceRepository> balanceRepositoryProvider) {
    return new BalanceDI_ProvideGetBalanceFactory(balanceRepositoryProvider);
  }

  public static GetBalance provideGetBalance(BalanceRepository balanceRepository) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(BalanceDI.INSTANCE.provideGetBalance(balanceRepository));
  }
}
