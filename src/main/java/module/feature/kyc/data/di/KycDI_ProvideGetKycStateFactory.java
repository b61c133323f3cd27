/*
 * Dagger factory that builds GetKycState from two dependencies, a KYCRepository and a
 * UserConfigRepository, each pulled from its own provider when get() runs. The static
 * provideGetKycState can also be called without a factory instance; it forwards to KycDI.INSTANCE
 * and throws if the result is null.
 */
package module.feature.kyc.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.feature.kyc.domain.repository.KYCRepository;
import module.feature.kyc.domain.usecase.GetKycState;

public final class KycDI_ProvideGetKycStateFactory implements Factory<GetKycState> {
  private final Provider<KYCRepository> repositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  public KycDI_ProvideGetKycStateFactory(Provider<KYCRepository> repositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  @Override
  public GetKycState get() {
    // Argument order must match provideGetKycState: the repository first, then the user config.
    return provideGetKycState(repositoryProvider.get(), userConfigRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the holder-based factories, because this one keeps
   * its providers as state.
   */
  public static KycDI_ProvideGetKycStateFactory create(Provider<KYCRepository> repositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    return new KycDI_ProvideGetKycStateFactory(repositoryProvider, userConfigRepositoryProvider);
  }

  public static GetKycState provideGetKycState(KYCRepository repository,
      UserConfigRepository userConfigRepository) {
    return Preconditions.checkNotNullFromProvides(KycDI.INSTANCE.provideGetKycState(repository, userConfigRepository));
  }
}
