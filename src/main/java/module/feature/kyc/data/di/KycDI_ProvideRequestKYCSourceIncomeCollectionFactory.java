/*
 * Dagger factory that builds GetKYCSourceIncomeCollection. get() takes a KYCRepository from its
 * provider and hands it to the static provideRequestKYCSourceIncomeCollection, which forwards to
 * KycDI.INSTANCE and rejects null.
 */
package module.feature.kyc.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.kyc.domain.repository.KYCRepository;
import module.feature.kyc.domain.usecase.GetKYCSourceIncomeCollection;

public final class KycDI_ProvideRequestKYCSourceIncomeCollectionFactory implements Factory<GetKYCSourceIncomeCollection> {
  private final Provider<KYCRepository> repositoryProvider;

  public KycDI_ProvideRequestKYCSourceIncomeCollectionFactory(
      Provider<KYCRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetKYCSourceIncomeCollection get() {
    // Each call resolves the provider anew. Nothing is cached in this factory, so caching
    // behaviour comes only from the component's scoping.
    return provideRequestKYCSourceIncomeCollection(repositoryProvider.get());
  }

  public static KycDI_ProvideRequestKYCSourceIncomeCollectionFactory create(
      Provider<KYCRepository> repositoryProvider) {
    return new KycDI_ProvideRequestKYCSourceIncomeCollectionFactory(repositoryProvider);
  }

  /**
   * Static form lets the use case be built without a factory instance. The null check still
   * applies.
   */
  public static GetKYCSourceIncomeCollection provideRequestKYCSourceIncomeCollection(
      KYCRepository repository) {
    return Preconditions.checkNotNullFromProvides(KycDI.INSTANCE.provideRequestKYCSourceIncomeCollection(repository));
  }
}
