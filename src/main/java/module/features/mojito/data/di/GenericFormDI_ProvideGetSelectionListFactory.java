/*
 * Produces the GetSelectionList use case by passing a FormRepository from its provider to
 * GenericFormDI.INSTANCE.provideGetSelectionList. The result is null-checked. create only stores
 * the provider; the repository is resolved each time get runs.
 */
package module.features.mojito.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.mojito.domain.abstraction.FormRepository;
import module.features.mojito.domain.usecase.GetSelectionList;

public final class GenericFormDI_ProvideGetSelectionListFactory implements Factory<GetSelectionList> {
  private final Provider<FormRepository> repositoryProvider;

  public GenericFormDI_ProvideGetSelectionListFactory(
      Provider<FormRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSelectionList get() {
    return provideGetSelectionList(repositoryProvider.get());
  }

  public static GenericFormDI_ProvideGetSelectionListFactory create(
      Provider<FormRepository> repositoryProvider) {
    return new GenericFormDI_ProvideGetSelectionListFactory(repositoryProvider);
  }

  public static GetSelectionList provideGetSelectionList(FormRepository repository) {
    // A null return from the module method becomes a NullPointerException here, at construction
    // time.
    return Preconditions.checkNotNullFromProvides(GenericFormDI.INSTANCE.provideGetSelectionList(repository));
  }
}
