/*
 * Dagger factory that builds the KYCRepository from a KYCRemoteDataSource and a
 * UserConfigRepository. The data-source type is the one KycDI_ProvideRemoteFactory produces. get()
 * resolves both providers and forwards them to KycDI.INSTANCE.provideKycRepository, and a null
 * repository is rejected.
 */
package module.feature.kyc.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.feature.kyc.domain.datasource.KYCRemoteDataSource;
import module.feature.kyc.domain.repository.KYCRepository;

public final class KycDI_ProvideKycRepositoryFactory implements Factory<KYCRepository> {
  /**
   * Source of the remote data source. It is resolved on every get(), not once at construction.
   */
  private final Provider<KYCRemoteDataSource> remoteProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  public KycDI_ProvideKycRepositoryFactory(Provider<KYCRemoteDataSource> remoteProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.remoteProvider = remoteProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  @Override
  public KYCRepository get() {
    // Both providers are resolved in argument order: first the remote data source, then the user
    // config repository.
    return provideKycRepository(remoteProvider.get(), userConfigRepositoryProvider.get());
  }

  public static KycDI_ProvideKycRepositoryFactory create(
      Provider<KYCRemoteDataSource> remoteProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    return new KycDI_ProvideKycRepositoryFactory(remoteProvider, userConfigRepositoryProvider);
  }

  /**
   * Static entry point usable without a factory instance. It throws if KycDI yields null.
   */
  public static KYCRepository provideKycRepository(KYCRemoteDataSource remote,
      UserConfigRepository userConfigRepository) {
    return Preconditions.checkNotNullFromProvides(KycDI.INSTANCE.provideKycRepository(remote, userConfigRepository));
  }
}
