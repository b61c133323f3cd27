/*
 * Turns a BansosRemoteDataSource into the BansosRepository that every use-case factory here
 * depends on, by calling BansosInjection.INSTANCE.providesRepository. Each get() resolves the data
 * source and calls the module method again, with no caching in this class.
 */
package module.features.bansos.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.bansos.domain.abstraction.BansosRemoteDataSource;
import module.features.bansos.domain.abstraction.BansosRepository;

public final class BansosInjection_ProvidesRepositoryFactory implements Factory<BansosRepository> {
  private final Provider<BansosRemoteDataSource> remoteProvider;

  public BansosInjection_ProvidesRepositoryFactory(
      Provider<BansosRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public BansosRepository get() {
    return providesRepository(remoteProvider.get());
  }

  public static BansosInjection_ProvidesRepositoryFactory create(
      Provider<BansosRemoteDataSource> remoteProvider) {
    return new BansosInjection_ProvidesRepositoryFactory(remoteProvider);
  }

  public static BansosRepository providesRepository(BansosRemoteDataSource remote) {
    // A null repository from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BansosInjection.INSTANCE.providesRepository(remote));
  }
}
