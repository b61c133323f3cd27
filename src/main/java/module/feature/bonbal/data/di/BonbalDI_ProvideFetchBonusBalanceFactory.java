/*
 * Produces the FetchBonbal use case from a BonbalRepository. get() resolves the repository through
 * its provider each time and hands it to provideFetchBonusBalance. That method calls
 * BonbalDI.INSTANCE.provideFetchBonusBalance and throws if it returns null.
 */
package module.feature.bonbal.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.bonbal.domain.abstraction.repository.BonbalRepository;
import module.feature.bonbal.domain.usecase.FetchBonbal;

public final class BonbalDI_ProvideFetchBonusBalanceFactory implements Factory<FetchBonbal> {
  private final Provider<BonbalRepository> bonbalRepositoryProvider;

  public BonbalDI_ProvideFetchBonusBalanceFactory(
      Provider<BonbalRepository> bonbalRepositoryProvider) {
    this.bonbalRepositoryProvider = bonbalRepositoryProvider;
  }

  @Override
  public FetchBonbal get() {
    // Each call resolves the repository anew, so repository creation work happens per request
    // unless the provider caches it.
    return provideFetchBonusBalance(bonbalRepositoryProvider.get());
  }

  public static BonbalDI_ProvideFetchBonusBalanceFactory create(
      Provider<BonbalRepository> bonbalRepositoryProvider) {
    return new BonbalDI_ProvideFetchBonusBalanceFactory(bonbalRepositoryProvider);
  }

  public static FetchBonbal provideFetchBonusBalance(BonbalRepository bonbalRepository) {
    return Preconditions.checkNotNullFromProvides(BonbalDI.INSTANCE.provideFetchBonusBalance(bonbalRepository));
  }
}
