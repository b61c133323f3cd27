/*
 * Binds GetLocalBalance for Dagger through the module method named provideGetBalanceSync. get
 * resolves a BalanceRepository and hands it to BalanceDI.INSTANCE, and create wraps the provider.
 */
package module.features.balance.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.balance.domain.abstraction.repository.BalanceRepository;
import module.features.balance.domain.usecase.GetLocalBalance;

public final class BalanceDI_ProvideGetBalanceSyncFactory implements Factory<GetLocalBalance> {
  private final Provider<BalanceRepository> balanceRepositoryProvider;

  public BalanceDI_ProvideGetBalanceSyncFactory(
      Provider<BalanceRepository> balanceRepositoryProvider) {
    this.balanceRepositoryProvider = balanceRepositoryProvider;
  }

  @Override
  public GetLocalBalance get() {
    // The product is a GetLocalBalance even though the method is named provideGetBalanceSync. It
    // is rebuilt through the module on every call.
    return provideGetBalanceSync(balanceRepositoryProvider.get());
  }

  public static BalanceDI_ProvideGetBalanceSyncFactory create(
      Provider<BalanceRepository> balanceRepositoryProvider) {
    return new BalanceDI_ProvideGetBalanceSyncFactory(balanceRepositoryProvider);
  }

  public static GetLocalBalance provideGetBalanceSync(BalanceRepository balanceRepository) {
    // Null from the module fails here rather than reaching injection sites.
    return Preconditions.checkNotNullFromProvides(BalanceDI.INSTANCE.provideGetBalanceSync(balanceRepository));
  }
}
