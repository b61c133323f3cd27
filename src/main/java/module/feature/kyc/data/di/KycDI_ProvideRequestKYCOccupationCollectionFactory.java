/*
 * Dagger factory that builds the GetKYCOccupationCollection use case. get() fetches a
 * KYCRepository from the stored provider and passes it to provideRequestKYCOccupationCollection,
 * which delegates to KycDI.INSTANCE and throws on a null result.
 */
package module.feature.kyc.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.kyc.domain.repository.KYCRepository;
import module.feature.kyc.domain.usecase.GetKYCOccupationCollection;

public final class KycDI_ProvideRequestKYCOccupationCollectionFactory implements Factory<GetKYCOccupationCollection> {
  private final Provider<KYCRepository> repositoryProvider;

  public KycDI_ProvideRequestKYCOccupationCollectionFactory(
      Provider<KYCRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetKYCOccupationCollection get() {
    // The repository is resolved at call time, so each get() can receive a different repository
    // instance if the provider is unscoped.
    return provideRequestKYCOccupationCollection(repositoryProvider.get());
  }

  /**
   * Returns a fresh factory per call because it holds the repository provider.
   */
  public static KycDI_ProvideRequestKYCOccupationCollectionFactory create(
      Provider<KYCRepository> repositoryProvider) {
    return new KycDI_ProvideRequestKYCOccupationCollectionFactory(repositoryProvider);
  }

  public static GetKYCOccupationCollection provideRequestKYCOccupationCollection(
      KYCRepository repository) {
    return Preconditions.checkNotNullFromProvides(KycDI.INSTANCE.provideRequestKYCOccupationCollection(repository));
  }
}
