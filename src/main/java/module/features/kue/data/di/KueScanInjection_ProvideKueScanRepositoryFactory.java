/*
 * Supplies a KueRepository by taking one UserLocalDataSource and one KueRemoteDatasource from
 * their providers and passing both to the KueScanInjection module object. The constructor and
 * create only store the two providers, so nothing is resolved until get runs. get then hands the
 * resolved values to the static provideKueScanRepository, which makes the module call and rejects
 * a null result.
 */
package module.features.kue.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.kue.domain.abstraction.datasource.KueRemoteDatasource;
import module.feature.kue.domain.abstraction.repository.KueRepository;
import module.feature.user.domain.datasource.UserLocalDataSource;

public final class KueScanInjection_ProvideKueScanRepositoryFactory implements Factory<KueRepository> {
  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  private final Provider<KueRemoteDatasource> kueRemoteDatasourceProvider;

  public KueScanInjection_ProvideKueScanRepositoryFactory(
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<KueRemoteDatasource> kueRemoteDatasourceProvider) {
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.kueRemoteDatasourceProvider = kueRemoteDatasourceProvider;
  }

  @Override
  public KueRepository get() {
    // Both providers are resolved again on every call, in this order. Whether repeated calls share
    // instances depends on how those providers are scoped.
    return provideKueScanRepository(userLocalDataSourceProvider.get(), kueRemoteDatasourceProvider.get());
  }

  public static KueScanInjection_ProvideKueScanRepositoryFactory create(
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<KueRemoteDatasource> kueRemoteDatasourceProvider) {
    return new KueScanInjection_ProvideKueScanRepositoryFactory(userLocalDataSourceProvider, kueRemoteDatasourceProvider);
  }

  public static KueRepository provideKueScanRepository(UserLocalDataSource userLocalDataSource,
      KueRemoteDatasource kueRemoteDatasource) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null repository never reaches its consumers.
    return Preconditions.checkNotNullFromProvides(KueScanInjection.INSTANCE.provideKueScanRepository(userLocalDataSource, kueRemoteDatasource));
  }
}
