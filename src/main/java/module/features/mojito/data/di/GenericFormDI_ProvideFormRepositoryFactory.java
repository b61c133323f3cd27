/*
 * Adapts GenericFormDI.provideFormRepository into a Factory. It turns the FormRemoteDataSource
 * from its provider into the FormRepository that the form use case factories depend on. Each get
 * resolves the data source again before calling the module method; create only wraps the provider.
 */
package module.features.mojito.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.mojito.domain.abstraction.FormRemoteDataSource;
import module.features.mojito.domain.abstraction.FormRepository;

public final class GenericFormDI_ProvideFormRepositoryFactory implements Factory<FormRepository> {
  private final Provider<FormRemoteDataSource> remoteProvider;

  public GenericFormDI_ProvideFormRepositoryFactory(
      Provider<FormRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public FormRepository get() {
    return provideFormRepository(remoteProvider.get());
  }

  public static GenericFormDI_ProvideFormRepositoryFactory create(
      Provider<FormRemoteDataSource> remoteProvider) {
    return new GenericFormDI_ProvideFormRepositoryFactory(remoteProvider);
  }

  public static FormRepository provideFormRepository(FormRemoteDataSource remote) {
    // A null repository from the module fails here with NullPointerException rather than later
    // inside a use case.
    return Preconditions.checkNotNullFromProvides(GenericFormDI.INSTANCE.provideFormRepository(remote));
  }
}
