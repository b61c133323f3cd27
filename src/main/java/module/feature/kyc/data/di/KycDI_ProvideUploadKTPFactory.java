/*
 * Dagger factory that builds the UploadKTP use case from three dependencies: a KYCRepository, a
 * UserConfigRepository and an AppConfigRepository. get() resolves each provider and forwards the
 * three values to KycDI.INSTANCE.provideUploadKTP. The static method throws if that returns null,
 * so callers always receive a non-null use case.
 */
package module.feature.kyc.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.AppConfigRepository;
import module.common.core.domain.repository.UserConfigRepository;
import module.feature.kyc.domain.repository.KYCRepository;
import module.feature.kyc.domain.usecase.UploadKTP;

public final class KycDI_ProvideUploadKTPFactory implements Factory<UploadKTP> {
  private final Provider<KYCRepository> repositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  /**
   * App-level configuration source, alongside the user-level one. Both are passed through
   * unchanged to KycDI.
   */
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public KycDI_ProvideUploadKTPFactory(Provider<KYCRepository> repositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public UploadKTP get() {
    // Providers are resolved left to right in parameter order: the repository, then the user
    // config, then the app config. A failure in any provider stops the call before
    // provideUploadKTP runs.
    return provideUploadKTP(repositoryProvider.get(), userConfigRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  /**
   * Returns a new factory per call because it keeps three providers as state.
   */
  public static KycDI_ProvideUploadKTPFactory create(Provider<KYCRepository> repositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new KycDI_ProvideUploadKTPFactory(repositoryProvider, userConfigRepositoryProvider, appConfigRepositoryProvider);
  }

  /**
   * Static entry point usable without a factory instance. Its argument order must match
   * KycDI.provideUploadKTP.
   */
  public static UploadKTP provideUploadKTP(KYCRepository repository,
      UserConfigRepository userConfigRepository, AppConfigRepository appConfigRepository) {
    return Preconditions.checkNotNullFromProvides(KycDI.INSTANCE.provideUploadKTP(repository, userConfigRepository, appConfigRepository));
  }
}
