/*
 * Supplies GetBalanceLimit to Dagger by resolving a BalanceLimitRepository and passing it to
 * BalanceDI.INSTANCE.provideGetBalanceLimit. create wraps the provider.
 */
package module.features.balance.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.balance.domain.abstraction.repository.BalanceLimitRepository;
import module.features.balance.domain.usecase.GetBalanceLimit;

public final class BalanceDI_ProvideGetBalanceLimitFactory implements Factory<GetBalanceLimit> {
  /**
   * This field holds a BalanceLimitRepository provider, not a BalanceRepository one, despite its
   * name.
   */
  private final Provider<BalanceLimitRepository> balanceRepositoryProvider;

  public BalanceDI_ProvideGetBalanceLimitFactory(
      Provider<BalanceLimitRepository> balanceRepositoryProvider) {
    this.balanceRepositoryProvider = balanceRepositoryProvider;
  }

  @Override
  public GetBalanceLimit get() {
    // The repository is resolved and the module is called on every invocation.
    return provideGetBalanceLimit(balanceRepositoryProvider.get());
  }

  public static BalanceDI_ProvideGetBalanceLimitFactory create(
      Provider<BalanceLimitRepository> balanceRepositoryProvider) {
    return new BalanceDI_ProvideGetBalanceLimitFactory(balanceRepositoryProvider);
  }

  public static GetBalanceLimit provideGetBalanceLimit(BalanceLimitRepository balanceRepository) {
    // A null returned by the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BalanceDI.INSTANCE.provideGetBalanceLimit(balanceRepository));
  }
}
