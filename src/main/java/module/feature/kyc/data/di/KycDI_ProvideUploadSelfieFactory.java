/*
 * Dagger factory that builds the UploadSelfie use case from a KYCRepository, a
 * UserConfigRepository and an AppConfigRepository. get() resolves all three providers and forwards
 * them to KycDI.INSTANCE.provideUploadSelfie. The static method rejects a null result, so any
 * caller gets either a use case or an exception.
 */
package module.feature.kyc.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.AppConfigRepository;
import module.common.core.domain.repository.UserConfigRepository;
import module.feature.kyc.domain.repository.KYCRepository;
import module.feature.kyc.domain.usecase.UploadSelfie;

public final class KycDI_ProvideUploadSelfieFactory implements Factory<UploadSelfie> {
  private final Provider<KYCRepository> repositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  /**
   * App-level configuration provider. Like the other two, it is resolved on every get() call
   * rather than once.
   */
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public KycDI_ProvideUploadSelfieFactory(Provider<KYCRepository> repositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public UploadSelfie get() {
    // Resolution order follows provideUploadSelfie's parameters: the repository, the user config,
    // then the app config. Swapping the two config arguments would not compile, because their
    // types differ.
    return provideUploadSelfie(repositoryProvider.get(), userConfigRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  /**
   * New factory per call, since each instance carries its own three providers.
   */
  public static KycDI_ProvideUploadSelfieFactory create(Provider<KYCRepository> repositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new KycDI_ProvideUploadSelfieFactory(repositoryProvider, userConfigRepositoryProvider, appConfigRepositoryProvider);
  }

  /**
   * Callable without a factory instance. It throws if KycDI yields null for the selfie use case.
   */
  public static UploadSelfie provideUploadSelfie(KYCRepository repository,
      UserConfigRepository userConfigRepository, AppConfigRepository appConfigRepository) {
    return Preconditions.checkNotNullFromProvides(KycDI.INSTANCE.provideUploadSelfie(repository, userConfigRepository, appConfigRepository));
  }
}
