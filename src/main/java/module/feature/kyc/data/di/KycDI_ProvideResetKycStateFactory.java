/*
 * Dagger factory that builds ResetKycState from a KYCRepository and a UserConfigRepository, both
 * resolved from providers when get() runs. The static provideResetKycState forwards them to
 * KycDI.INSTANCE and throws if the use case comes back null.
 */
package module.feature.kyc.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.feature.kyc.domain.repository.KYCRepository;
import module.feature.kyc.domain.usecase.ResetKycState;

public final class KycDI_ProvideResetKycStateFactory implements Factory<ResetKycState> {
  /**
   * Repository provider. It is consulted on each get(), not at construction.
   */
  private final Provider<KYCRepository> repositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  public KycDI_ProvideResetKycStateFactory(Provider<KYCRepository> repositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  @Override
  public ResetKycState get() {
    // Providers are resolved in the same order as provideResetKycState's parameters: the
    // repository first, then the user config.
    return provideResetKycState(repositoryProvider.get(), userConfigRepositoryProvider.get());
  }

  /**
   * Creates a new factory per call because it stores two providers; there is no shared holder
   * instance.
   */
  public static KycDI_ProvideResetKycStateFactory create(Provider<KYCRepository> repositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    return new KycDI_ProvideResetKycStateFactory(repositoryProvider, userConfigRepositoryProvider);
  }

  public static ResetKycState provideResetKycState(KYCRepository repository,
      UserConfigRepository userConfigRepository) {
    return Preconditions.checkNotNullFromProvides(KycDI.INSTANCE.provideResetKycState(repository, userConfigRepository));
  }
}
