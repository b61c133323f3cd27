/*
 * Supplies a GetDenomPulsaData use case. On each get() call it pulls a PulsaDataRepository from
 * the stored provider and passes it to PulsaDataInjection.INSTANCE.provideDenomUseCase, and a null
 * result from that call is rejected.
 */
package module.features.pulsa.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.pulsa.domain.abstraction.PulsaDataRepository;
import module.features.pulsa.domain.usecase.GetDenomPulsaData;

public final class PulsaDataInjection_ProvideDenomUseCaseFactory implements Factory<GetDenomPulsaData> {
  private final Provider<PulsaDataRepository> repositoryProvider;

  public PulsaDataInjection_ProvideDenomUseCaseFactory(
      Provider<PulsaDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDenomPulsaData get() {
    // The repository is resolved anew on every call and this factory keeps no instance, so any
    // reuse depends on the provider.
    return provideDenomUseCase(repositoryProvider.get());
  }

  public static PulsaDataInjection_ProvideDenomUseCaseFactory create(
      Provider<PulsaDataRepository> repositoryProvider) {
    return new PulsaDataInjection_ProvideDenomUseCaseFactory(repositoryProvider);
  }

  public static GetDenomPulsaData provideDenomUseCase(PulsaDataRepository repository) {
    // Throws a NullPointerException if the module method returns null, and otherwise returns its
    // result unchanged.
    return Preconditions.checkNotNullFromProvides(PulsaDataInjection.INSTANCE.provideDenomUseCase(repository));
  }
}
