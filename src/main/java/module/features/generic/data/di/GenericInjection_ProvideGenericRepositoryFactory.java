/*
 * A Dagger factory for GenericRepository. It resolves a GenericDataSource and hands it to
 * GenericInjection.provideGenericRepository. The repository it returns is what the
 * ConfirmationGeneric, InquiryGeneric and InquirySBLink factories draw from their providers.
 */
package module.features.generic.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.generic.domain.abstraction.GenericDataSource;
import module.features.generic.domain.abstraction.GenericRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GenericInjection_ProvideGenericRepositoryFactory implements Factory<GenericRepository> {
  private final Provider<GenericDataSource> dataSourceProvider;

  public GenericInjection_ProvideGenericRepositoryFactory(
      Provider<GenericDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GenericRepository get() {
    // The data source is requested from its provider on every get(), so whether it is shared
    // depends on that provider's scope.
    return provideGenericRepository(dataSourceProvider.get());
  }

  public static GenericInjection_ProvideGenericRepositoryFactory create(
      Provider<GenericDataSource> dataSourceProvider) {
    return new GenericInjection_ProvideGenericRepositoryFactory(dataSourceProvider);
  }

  public static GenericRepository provideGenericRepository(GenericDataSource dataSource) {
    // Fails fast if the module returns null.
    return Preconditions.checkNotNullFromProvides(GenericInjection.INSTANCE.provideGenericRepository(dataSource));
  }
}
