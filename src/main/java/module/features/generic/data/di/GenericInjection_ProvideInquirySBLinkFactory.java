/*
 * A Dagger factory for the InquirySBLink use case. Each get() resolves a GenericRepository from
 * its provider and forwards it to GenericInjection.provideInquirySBLink.
 */
package module.features.generic.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.generic.domain.abstraction.GenericRepository;
import module.features.generic.domain.usecase.InquirySBLink;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GenericInjection_ProvideInquirySBLinkFactory implements Factory<InquirySBLink> {
  private final Provider<GenericRepository> repositoryProvider;

  public GenericInjection_ProvideInquirySBLinkFactory(
      Provider<GenericRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InquirySBLink get() {
    return provideInquirySBLink(repositoryProvider.get());
  }

  public static GenericInjection_ProvideInquirySBLinkFactory create(
      Provider<GenericRepository> repositoryProvider) {
    return new GenericInjection_ProvideInquirySBLinkFactory(repositoryProvider);
  }

  public static InquirySBLink provideInquirySBLink(GenericRepository repository) {
    // checkNotNullFromProvides turns a null result from the module method into an immediate
    // exception.
    return Preconditions.checkNotNullFromProvides(GenericInjection.INSTANCE.provideInquirySBLink(repository));
  }
}
