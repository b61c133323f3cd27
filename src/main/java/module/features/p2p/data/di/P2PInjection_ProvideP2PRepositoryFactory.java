/*
 * Assembles the P2PRepository for Dagger from a remote and a local data source, through
 * P2PInjection.INSTANCE.provideP2PRepository. It joins the outputs of the remote and local data
 * source factories and feeds every use case factory in this package, which each take a
 * P2PRepository.
 */
package module.features.p2p.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.p2p.domain.abstraction.P2PLocalDataSource;
import module.features.p2p.domain.abstraction.P2PRemoteDataSource;
import module.features.p2p.domain.abstraction.P2PRepository;

public final class P2PInjection_ProvideP2PRepositoryFactory implements Factory<P2PRepository> {
  private final Provider<P2PRemoteDataSource> remoteProvider;

  private final Provider<P2PLocalDataSource> localProvider;

  public P2PInjection_ProvideP2PRepositoryFactory(Provider<P2PRemoteDataSource> remoteProvider,
      Provider<P2PLocalDataSource> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public P2PRepository get() {
    // Remote is resolved before local, matching the parameter order of provideP2PRepository; a
    // null repository is rejected by checkNotNullFromProvides.
    return provideP2PRepository(remoteProvider.get(), localProvider.get());
  }

  public static P2PInjection_ProvideP2PRepositoryFactory create(
      Provider<P2PRemoteDataSource> remoteProvider, Provider<P2PLocalDataSource> localProvider) {
    return new P2PInjection_ProvideP2PRepositoryFactory(remoteProvider, localProvider);
  }

  public static P2PRepository provideP2PRepository(P2PRemoteDataSource remote,
      P2PLocalDataSource local) {
    return Preconditions.checkNotNullFromProvides(P2PInjection.INSTANCE.provideP2PRepository(remote, local));
  }
}
