/*
 * A Dagger factory for the InquiryGeneric use case. It follows the same path as the other use-case
 * factories: it resolves a GenericRepository on each get() and passes it to
 * GenericInjection.provideInquiryGeneric.
 */
package module.features.generic.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.generic.domain.abstraction.GenericRepository;
import module.features.generic.domain.usecase.InquiryGeneric;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GenericInjection_ProvideInquiryGenericFactory implements Factory<InquiryGeneric> {
  private final Provider<GenericRepository> repositoryProvider;

  public GenericInjection_ProvideInquiryGenericFactory(
      Provider<GenericRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InquiryGeneric get() {
    return provideInquiryGeneric(repositoryProvider.get());
  }

  public static GenericInjection_ProvideInquiryGenericFactory create(
      Provider<GenericRepository> repositoryProvider) {
    return new GenericInjection_ProvideInquiryGenericFactory(repositoryProvider);
  }

  // The static form lets components call the module directly without building a factory. The null
  // check still applies.
  public static InquiryGeneric provideInquiryGeneric(GenericRepository repository) {
    return Preconditions.checkNotNullFromProvides(GenericInjection.INSTANCE.provideInquiryGeneric(repository));
  }
}
