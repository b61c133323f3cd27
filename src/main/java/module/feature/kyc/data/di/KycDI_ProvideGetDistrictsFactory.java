/*
 * Dagger factory that builds GetDistricts from a KYCRepository. The static provideGetDistricts
 * forwards to KycDI.INSTANCE and throws on null, and get() feeds it from the stored provider.
 */
package module.feature.kyc.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.kyc.domain.repository.KYCRepository;
import module.feature.kyc.domain.usecase.GetDistricts;

public final class KycDI_ProvideGetDistrictsFactory implements Factory<GetDistricts> {
  private final Provider<KYCRepository> repositoryProvider;

  public KycDI_ProvideGetDistrictsFactory(Provider<KYCRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDistricts get() {
    // A new provider lookup happens on each call. The factory itself caches nothing, so each get()
    // yields whatever KycDI returns for that repository.
    return provideGetDistricts(repositoryProvider.get());
  }

  public static KycDI_ProvideGetDistrictsFactory create(Provider<KYCRepository> repositoryProvider) {
    return new KycDI_ProvideGetDistrictsFactory(repositoryProvider);
  }

  public static GetDistricts provideGetDistricts(KYCRepository repository) {
    return Preconditions.checkNotNullFromProvides(KycDI.INSTANCE.provideGetDistricts(repository));
  }
}
