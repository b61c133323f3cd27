/*
 * Builds the repository from a remote data source. get resolves the data source provider and hands
 * the result to the module's provideRepo, which links the data source factory to the use case
 * factories that take a repository.
 */
package module.feature.pedulilindungi.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.pedulilindungi.domain.datasource.PeduliLindungiRemoteDataSource;
import module.feature.pedulilindungi.domain.repository.PeduliLindungiRepository;

public final class PeduliLindungiDI_ProvideRepoFactory implements Factory<PeduliLindungiRepository> {
  private final Provider<PeduliLindungiRemoteDataSource> remoteProvider;

  public PeduliLindungiDI_ProvideRepoFactory(
      Provider<PeduliLindungiRemoteDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PeduliLindungiRepository get() {
    return provideRepo(remoteProvider.get());
  }

  public static PeduliLindungiDI_ProvideRepoFactory create(
      Provider<PeduliLindungiRemoteDataSource> remoteProvider) {
    return new PeduliLindungiDI_ProvideRepoFactory(remoteProvider);
  }

  /**
   * A null repository from the module is rejected here with a NullPointerException.
   */
  public static PeduliLindungiRepository provideRepo(PeduliLindungiRemoteDataSource remote) {
    return Preconditions.checkNotNullFromProvides(PeduliLindungiDI.INSTANCE.provideRepo(remote));
  }
}
