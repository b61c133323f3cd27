/*
 * Creates a UserRepository, the type the other factories in this package depend on, by assembling
 * it from a local and a remote data source. get() resolves both sources from their providers and
 * hands them to UserDataDI.provideUserRepo, then rejects a null result.
 */
package module.feature.user.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.user.domain.datasource.UserLocalDataSource;
import module.feature.user.domain.datasource.UserRemoteDataSource;
import module.feature.user.domain.repository.UserRepository;

public final class UserDataDI_ProvideUserRepoFactory implements Factory<UserRepository> {
  private final Provider<UserLocalDataSource> localDataSourceProvider;

  /**
   * Remote counterpart to localDataSourceProvider; both are read on each get(), local first.
   */
  private final Provider<UserRemoteDataSource> remoteProvider;

  public UserDataDI_ProvideUserRepoFactory(Provider<UserLocalDataSource> localDataSourceProvider,
      Provider<UserRemoteDataSource> remoteProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepo(localDataSourceProvider.get(), remoteProvider.get());
  }

  public static UserDataDI_ProvideUserRepoFactory create(
      Provider<UserLocalDataSource> localDataSourceProvider,
      Provider<UserRemoteDataSource> remoteProvider) {
    return new UserDataDI_ProvideUserRepoFactory(localDataSourceProvider, remoteProvider);
  }

  public static UserRepository provideUserRepo(UserLocalDataSource localDataSource,
      UserRemoteDataSource remote) {
    // Argument order is local then remote, matching UserDataDI.provideUserRepo; a null return
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserDataDI.INSTANCE.provideUserRepo(localDataSource, remote));
  }
}
