/*
 * Dagger factory that builds GetSubDistricts from a KYCRepository. get() resolves the repository
 * through its provider and passes it to the static provideGetSubDistricts, which delegates to
 * KycDI.INSTANCE with a null check.
 */
package module.feature.kyc.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.kyc.domain.repository.KYCRepository;
import module.feature.kyc.domain.usecase.GetSubDistricts;

public final class KycDI_ProvideGetSubDistrictsFactory implements Factory<GetSubDistricts> {
  private final Provider<KYCRepository> repositoryProvider;

  public KycDI_ProvideGetSubDistrictsFactory(Provider<KYCRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSubDistricts get() {
    // The repository is resolved lazily at get() time, not at construction, so building the
    // factory does not yet create a repository.
    return provideGetSubDistricts(repositoryProvider.get());
  }

  public static KycDI_ProvideGetSubDistrictsFactory create(
      Provider<KYCRepository> repositoryProvider) {
    return new KycDI_ProvideGetSubDistrictsFactory(repositoryProvider);
  }

  public static GetSubDistricts provideGetSubDistricts(KYCRepository repository) {
    return Preconditions.checkNotNullFromProvides(KycDI.INSTANCE.provideGetSubDistricts(repository));
  }
}
