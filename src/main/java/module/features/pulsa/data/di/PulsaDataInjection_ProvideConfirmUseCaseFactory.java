/*
 * Supplies a ConfirmationPulsaData use case. On each get() call it pulls a PulsaDataRepository
 * from the stored provider and passes it to PulsaDataInjection.INSTANCE.provideConfirmUseCase, and
 * a null result from that call is rejected.
 */
package module.features.pulsa.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.pulsa.domain.abstraction.PulsaDataRepository;
import module.features.pulsa.domain.usecase.ConfirmationPulsaData;

public final class PulsaDataInjection_ProvideConfirmUseCaseFactory implements Factory<ConfirmationPulsaData> {
  private final Provider<PulsaDataRepository> repositoryProvider;

  public PulsaDataInjection_ProvideConfirmUseCaseFactory(
      Provider<PulsaDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmationPulsaData get() {
    // The repository is resolved anew on every call and this factory keeps no instance, so any
    // reuse depends on the provider.
    return provideConfirmUseCase(repositoryProvider.get());
  }

  public static PulsaDataInjection_ProvideConfirmUseCaseFactory create(
      Provider<PulsaDataRepository> repositoryProvider) {
    return new PulsaDataInjection_ProvideConfirmUseCaseFactory(repositoryProvider);
  }

  public static ConfirmationPulsaData provideConfirmUseCase(PulsaDataRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // and returns the use case otherwise.
    return Preconditions.checkNotNullFromProvides(PulsaDataInjection.INSTANCE.provideConfirmUseCase(repository));
  }
}
