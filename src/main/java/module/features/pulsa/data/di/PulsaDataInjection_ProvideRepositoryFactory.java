/*
 * Supplies a PulsaDataRepository. On each get() call it pulls a PulsaDataRemoteDataSource from the
 * stored provider and passes it to PulsaDataInjection.INSTANCE.provideRepository, and a null
 * result is rejected. The repository is the object the three use-case factories take as input.
 */
package module.features.pulsa.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.pulsa.domain.abstraction.PulsaDataRemoteDataSource;
import module.features.pulsa.domain.abstraction.PulsaDataRepository;

public final class PulsaDataInjection_ProvideRepositoryFactory implements Factory<PulsaDataRepository> {
  private final Provider<PulsaDataRemoteDataSource> remoteProvider;

  public PulsaDataInjection_ProvideRepositoryFactory(
      Provider<PulsaDataRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PulsaDataRepository get() {
    // The remote data source is resolved anew on every call, and this factory caches nothing.
    return provideRepository(remoteProvider.get());
  }

  public static PulsaDataInjection_ProvideRepositoryFactory create(
      Provider<PulsaDataRemoteDataSource> remoteProvider) {
    return new PulsaDataInjection_ProvideRepositoryFactory(remoteProvider);
  }

  public static PulsaDataRepository provideRepository(PulsaDataRemoteDataSource remote) {
    // Throws a NullPointerException if the module method returns null, and otherwise returns the
    // repository.
    return Preconditions.checkNotNullFromProvides(PulsaDataInjection.INSTANCE.provideRepository(remote));
  }
}
