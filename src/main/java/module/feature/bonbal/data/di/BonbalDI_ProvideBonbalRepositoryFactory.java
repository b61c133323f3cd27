/*
 * Combines a local and a remote Bonbal data source into a BonbalRepository. The two providers are
 * stored at construction. Each get() resolves the local source first, then the remote one, and
 * passes both to provideBonbalRepository. That method delegates to BonbalDI.INSTANCE and refuses a
 * null repository.
 */
package module.feature.bonbal.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.bonbal.domain.abstraction.datasource.BonbalLocalDataSource;
import module.feature.bonbal.domain.abstraction.datasource.BonbalRemoteDataSource;
import module.feature.bonbal.domain.abstraction.repository.BonbalRepository;

public final class BonbalDI_ProvideBonbalRepositoryFactory implements Factory<BonbalRepository> {
  private final Provider<BonbalLocalDataSource> bonbalLocalDataSourceProvider;

  private final Provider<BonbalRemoteDataSource> bonbalRemoteDataSourceProvider;

  public BonbalDI_ProvideBonbalRepositoryFactory(
      Provider<BonbalLocalDataSource> bonbalLocalDataSourceProvider,
      Provider<BonbalRemoteDataSource> bonbalRemoteDataSourceProvider) {
    this.bonbalLocalDataSourceProvider = bonbalLocalDataSourceProvider;
    this.bonbalRemoteDataSourceProvider = bonbalRemoteDataSourceProvider;
  }

  @Override
  public BonbalRepository get() {
    // This is where the chain of the sibling factories converges: the local source pulls in a
    // preference and the remote one pulls in Retrofit and the decrypting interceptor.
    return provideBonbalRepository(bonbalLocalDataSourceProvider.get(), bonbalRemoteDataSourceProvider.get());
  }

  public static BonbalDI_ProvideBonbalRepositoryFactory create(
      Provider<BonbalLocalDataSource> bonbalLocalDataSourceProvider,
      Provider<BonbalRemoteDataSource> bonbalRemoteDataSourceProvider) {
    return new BonbalDI_ProvideBonbalRepositoryFactory(bonbalLocalDataSourceProvider, bonbalRemoteDataSourceProvider);
  }

  public static BonbalRepository provideBonbalRepository(
      BonbalLocalDataSource bonbalLocalDataSource, BonbalRemoteDataSource bonbalRemoteDataSource) {
    // The argument order must match the BonbalDI method, which takes the local data source before
    // the remote one.
    return Preconditions.checkNotNullFromProvides(BonbalDI.INSTANCE.provideBonbalRepository(bonbalLocalDataSource, bonbalRemoteDataSource));
  }
}
