/*
 * Supplies QRGenerateRepository by combining a remote and a local data source through
 * QRGenerateInjection.INSTANCE.provideQRGenerateRepository. The remote source comes from a
 * RetrofitBuilder and the local one from QRGeneratePreferences. This repository is what the use
 * case factories here, GetPaycode, GetPublicQR, GetToken and GetUserQRIS, take as their first
 * argument.
 */
package module.features.qrgenerate.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.qrgenerate.domain.abstraction.QRGenerateLocalDataSource;
import module.features.qrgenerate.domain.abstraction.QRGenerateRemoteDataSource;
import module.features.qrgenerate.domain.abstraction.QRGenerateRepository;

public final class QRGenerateInjection_ProvideQRGenerateRepositoryFactory implements Factory<QRGenerateRepository> {
  private final Provider<QRGenerateRemoteDataSource> remoteDataSourceProvider;

  private final Provider<QRGenerateLocalDataSource> localDataSourceProvider;

  public QRGenerateInjection_ProvideQRGenerateRepositoryFactory(
      Provider<QRGenerateRemoteDataSource> remoteDataSourceProvider,
      Provider<QRGenerateLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * Remote is resolved before local, matching the module method's parameter order, and both are
   * fetched again on every call.
   */
  @Override
  public QRGenerateRepository get() {
    return provideQRGenerateRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static QRGenerateInjection_ProvideQRGenerateRepositoryFactory create(
      Provider<QRGenerateRemoteDataSource> remoteDataSourceProvider,
      Provider<QRGenerateLocalDataSource> localDataSourceProvider) {
    return new QRGenerateInjection_ProvideQRGenerateRepositoryFactory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static QRGenerateRepository provideQRGenerateRepository(
      QRGenerateRemoteDataSource remoteDataSource, QRGenerateLocalDataSource localDataSource) {
    // A null repository from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(QRGenerateInjection.INSTANCE.provideQRGenerateRepository(remoteDataSource, localDataSource));
  }
}
