/*
 * Dagger factory that builds the GetCities use case. get() pulls a KYCRepository from its provider
 * and passes it to KycDI.INSTANCE.provideGetCities, and a null result is rejected.
 */
package module.feature.kyc.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.kyc.domain.repository.KYCRepository;
import module.feature.kyc.domain.usecase.GetCities;

public final class KycDI_ProvideGetCitiesFactory implements Factory<GetCities> {
  private final Provider<KYCRepository> repositoryProvider;

  public KycDI_ProvideGetCitiesFactory(Provider<KYCRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCities get() {
    // The repository is requested again on every get() call. Whether this yields a fresh or a
    // shared repository depends on the provider's scoping.
    return provideGetCities(repositoryProvider.get());
  }

  public static KycDI_ProvideGetCitiesFactory create(Provider<KYCRepository> repositoryProvider) {
    return new KycDI_ProvideGetCitiesFactory(repositoryProvider);
  }

  public static GetCities provideGetCities(KYCRepository repository) {
    return Preconditions.checkNotNullFromProvides(KycDI.INSTANCE.provideGetCities(repository));
  }
}
