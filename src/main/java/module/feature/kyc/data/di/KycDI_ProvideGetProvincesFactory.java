/*
 * Dagger factory that builds GetProvinces. get() asks the stored provider for a KYCRepository and
 * hands it to provideGetProvinces, which delegates to KycDI.INSTANCE and fails on a null result.
 */
package module.feature.kyc.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.kyc.domain.repository.KYCRepository;
import module.feature.kyc.domain.usecase.GetProvinces;

public final class KycDI_ProvideGetProvincesFactory implements Factory<GetProvinces> {
  private final Provider<KYCRepository> repositoryProvider;

  public KycDI_ProvideGetProvincesFactory(Provider<KYCRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProvinces get() {
    return provideGetProvinces(repositoryProvider.get());
  }

  /**
   * Creates a new factory per call. No caching is applied here, so sharing of GetProvinces depends
   * on the component's scoping.
   */
  public static KycDI_ProvideGetProvincesFactory create(
      Provider<KYCRepository> repositoryProvider) {
    return new KycDI_ProvideGetProvincesFactory(repositoryProvider);
  }

  public static GetProvinces provideGetProvinces(KYCRepository repository) {
    return Preconditions.checkNotNullFromProvides(KycDI.INSTANCE.provideGetProvinces(repository));
  }
}
