/*
 * Supplies an InquiryPulsaData use case. On each get() call it pulls a PulsaDataRepository from
 * the stored provider and passes it to PulsaDataInjection.INSTANCE.provideInquiryUseCase, and a
 * null result from that call is rejected.
 */
package module.features.pulsa.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.pulsa.domain.abstraction.PulsaDataRepository;
import module.features.pulsa.domain.usecase.InquiryPulsaData;

public final class PulsaDataInjection_ProvideInquiryUseCaseFactory implements Factory<InquiryPulsaData> {
  private final Provider<PulsaDataRepository> repositoryProvider;

  public PulsaDataInjection_ProvideInquiryUseCaseFactory(
      Provider<PulsaDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InquiryPulsaData get() {
    // The repository is resolved anew on every call and this factory keeps no instance, so any
    // reuse depends on the provider.
    return provideInquiryUseCase(repositoryProvider.get());
  }

  public static PulsaDataInjection_ProvideInquiryUseCaseFactory create(
      Provider<PulsaDataRepository> repositoryProvider) {
    return new PulsaDataInjection_ProvideInquiryUseCaseFactory(repositoryProvider);
  }

  public static InquiryPulsaData provideInquiryUseCase(PulsaDataRepository repository) {
    // Throws a NullPointerException if the module method returns null, and otherwise returns its
    // result unchanged.
    return Preconditions.checkNotNullFromProvides(PulsaDataInjection.INSTANCE.provideInquiryUseCase(repository));
  }
}
