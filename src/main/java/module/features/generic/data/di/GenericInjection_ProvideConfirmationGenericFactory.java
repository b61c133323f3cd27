/*
 * A Dagger factory for ConfirmationGeneric: it takes a GenericRepository from its provider and
 * passes it to GenericInjection's provide method. Each get() call asks the provider and calls the
 * module again, and nothing here caches the result.
 */
package module.features.generic.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.generic.domain.abstraction.GenericRepository;
import module.features.generic.domain.usecase.ConfirmationGeneric;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GenericInjection_ProvideConfirmationGenericFactory implements Factory<ConfirmationGeneric> {
  private final Provider<GenericRepository> repositoryProvider;

  public GenericInjection_ProvideConfirmationGenericFactory(
      Provider<GenericRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmationGeneric get() {
    return provideConfirmationGeneric(repositoryProvider.get());
  }

  public static GenericInjection_ProvideConfirmationGenericFactory create(
      Provider<GenericRepository> repositoryProvider) {
    return new GenericInjection_ProvideConfirmationGenericFactory(repositoryProvider);
  }

  public static ConfirmationGeneric provideConfirmationGeneric(GenericRepository repository) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null use case.
    return Preconditions.checkNotNullFromProvides(GenericInjection.INSTANCE.provideConfirmationGeneric(repository));
  }
}
