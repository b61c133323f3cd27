/*
 * Produces the GetLocalBonbal use case from a BonbalRepository. get() fetches the repository from
 * the stored provider and passes it to provideGetBonbalSync. That method delegates to
 * BonbalDI.INSTANCE and turns a null result into an exception.
 */
package module.feature.bonbal.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.bonbal.domain.abstraction.repository.BonbalRepository;
import module.feature.bonbal.domain.usecase.GetLocalBonbal;

public final class BonbalDI_ProvideGetBonbalSyncFactory implements Factory<GetLocalBonbal> {
  /**
   * Despite its name, this provider yields a BonbalRepository, the same type the other use-case
   * factories depend on.
   */
  private final Provider<BonbalRepository> balanceRepositoryProvider;

  public BonbalDI_ProvideGetBonbalSyncFactory(
      Provider<BonbalRepository> balanceRepositoryProvider) {
    this.balanceRepositoryProvider = balanceRepositoryProvider;
  }

  @Override
  public GetLocalBonbal get() {
    return provideGetBonbalSync(balanceRepositoryProvider.get());
  }

  public static BonbalDI_ProvideGetBonbalSyncFactory create(
      Provider<BonbalRepository> balanceRepositoryProvider) {
    return new BonbalDI_ProvideGetBonbalSyncFactory(balanceRepositoryProvider);
  }

  public static GetLocalBonbal provideGetBonbalSync(BonbalRepository balanceRepository) {
    return Preconditions.checkNotNullFromProvides(BonbalDI.INSTANCE.provideGetBonbalSync(balanceRepository));
  }
}
