/*
 * Produces the GetRegionalList use case. It resolves a FormRepository from its provider and passes
 * it to GenericFormDI.INSTANCE.provideGetRegionalSelectionList, then null-checks the result. The
 * same FormRepository binding also feeds the template, selection list, submission state and submit
 * form factories.
 */
package module.features.mojito.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.mojito.domain.abstraction.FormRepository;
import module.features.mojito.domain.usecase.GetRegionalList;

public final class GenericFormDI_ProvideGetRegionalSelectionListFactory implements Factory<GetRegionalList> {
  private final Provider<FormRepository> repositoryProvider;

  public GenericFormDI_ProvideGetRegionalSelectionListFactory(
      Provider<FormRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRegionalList get() {
    return provideGetRegionalSelectionList(repositoryProvider.get());
  }

  public static GenericFormDI_ProvideGetRegionalSelectionListFactory create(
      Provider<FormRepository> repositoryProvider) {
    return new GenericFormDI_ProvideGetRegionalSelectionListFactory(repositoryProvider);
  }

  public static GetRegionalList provideGetRegionalSelectionList(FormRepository repository) {
    // Throws NullPointerException if the module method returns null, so callers of get never
    // receive null.
    return Preconditions.checkNotNullFromProvides(GenericFormDI.INSTANCE.provideGetRegionalSelectionList(repository));
  }
}
