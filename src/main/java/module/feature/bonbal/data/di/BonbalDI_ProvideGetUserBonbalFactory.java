/*
 * Produces the GetBonbal use case from a BonbalRepository. get() obtains the repository from its
 * provider on every call and forwards it to provideGetUserBonbal. That method delegates to
 * BonbalDI.INSTANCE and rejects a null return.
 */
package module.feature.bonbal.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.bonbal.domain.abstraction.repository.BonbalRepository;
import module.feature.bonbal.domain.usecase.GetBonbal;

public final class BonbalDI_ProvideGetUserBonbalFactory implements Factory<GetBonbal> {
  private final Provider<BonbalRepository> bonbalRepositoryProvider;

  public BonbalDI_ProvideGetUserBonbalFactory(Provider<BonbalRepository> bonbalRepositoryProvider) {
    this.bonbalRepositoryProvider = bonbalRepositoryProvider;
  }

  @Override
  public GetBonbal get() {
    // The static provideGetUserBonbal does the real work, so it can be called directly with a
    // repository already in hand.
    return provideGetUserBonbal(bonbalRepositoryProvider.get());
  }

  public static BonbalDI_ProvideGetUserBonbalFactory create(
      Provider<BonbalRepository> bonbalRepositoryProvider) {
    return new BonbalDI_ProvideGetUserBonbalFactory(bonbalRepositoryProvider);
  }

  public static GetBonbal provideGetUserBonbal(BonbalRepository bonbalRepository) {
    return Preconditions.checkNotNullFromProvides(BonbalDI.INSTANCE.provideGetUserBonbal(bonbalRepository));
  }
}
