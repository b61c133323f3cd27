/*
 * Builds the P2PLocalDataSource for Dagger by taking the P2PDatabase from its provider and passing
 * it to P2PInjection.INSTANCE.provideP2PLocalDataSource. Through that database, the local source
 * links the Room side to the repository that P2PInjection_ProvideP2PRepositoryFactory builds.
 */
package module.features.p2p.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.p2p.data.database.P2PDatabase;
import module.features.p2p.domain.abstraction.P2PLocalDataSource;

public final class P2PInjection_ProvideP2PLocalDataSourceFactory implements Factory<P2PLocalDataSource> {
  private final Provider<P2PDatabase> p2PDatabaseProvider;

  public P2PInjection_ProvideP2PLocalDataSourceFactory(
      Provider<P2PDatabase> p2PDatabaseProvider) {
    this.p2PDatabaseProvider = p2PDatabaseProvider;
  }

  @Override
  public P2PLocalDataSource get() {
    // The database is resolved from its provider on every call, and a null local source is
    // rejected.
    return provideP2PLocalDataSource(p2PDatabaseProvider.get());
  }

  public static P2PInjection_ProvideP2PLocalDataSourceFactory create(
      Provider<P2PDatabase> p2PDatabaseProvider) {
    return new P2PInjection_ProvideP2PLocalDataSourceFactory(p2PDatabaseProvider);
  }

  public static P2PLocalDataSource provideP2PLocalDataSource(P2PDatabase p2PDatabase) {
    return Preconditions.checkNotNullFromProvides(P2PInjection.INSTANCE.provideP2PLocalDataSource(p2PDatabase));
  }
}
