/*
 * Produces the GetFormTemplate use case by resolving a FormRepository from its provider and
 * handing it to GenericFormDI.INSTANCE.provideGetFormTemplate. The result is null-checked before
 * it is returned. create wraps the provider, and the static provideGetFormTemplate lets callers
 * that already hold a repository skip the provider.
 */
package module.features.mojito.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.mojito.domain.abstraction.FormRepository;
import module.features.mojito.domain.usecase.GetFormTemplate;

public final class GenericFormDI_ProvideGetFormTemplateFactory implements Factory<GetFormTemplate> {
  private final Provider<FormRepository> repositoryProvider;

  public GenericFormDI_ProvideGetFormTemplateFactory(
      Provider<FormRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFormTemplate get() {
    // Asks the repository provider on every call, then delegates to the static method.
    return provideGetFormTemplate(repositoryProvider.get());
  }

  public static GenericFormDI_ProvideGetFormTemplateFactory create(
      Provider<FormRepository> repositoryProvider) {
    return new GenericFormDI_ProvideGetFormTemplateFactory(repositoryProvider);
  }

  public static GetFormTemplate provideGetFormTemplate(FormRepository repository) {
    return Preconditions.checkNotNullFromProvides(GenericFormDI.INSTANCE.provideGetFormTemplate(repository));
  }
}
