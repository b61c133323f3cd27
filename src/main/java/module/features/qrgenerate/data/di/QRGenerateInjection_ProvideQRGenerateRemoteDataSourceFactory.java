/*
 * Supplies QRGenerateRemoteDataSource by handing a RetrofitBuilder to
 * QRGenerateInjection.INSTANCE.provideQRGenerateRemoteDataSource; the result is the remote half
 * passed into the repository factory.
 */
package module.features.qrgenerate.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.basedata.RetrofitBuilder;
import module.features.qrgenerate.domain.abstraction.QRGenerateRemoteDataSource;

public final class QRGenerateInjection_ProvideQRGenerateRemoteDataSourceFactory implements Factory<QRGenerateRemoteDataSource> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  public QRGenerateInjection_ProvideQRGenerateRemoteDataSourceFactory(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  /**
   * Resolves the RetrofitBuilder provider on every call and delegates to the static
   * provideQRGenerateRemoteDataSource, so the module method runs each time.
   */
  @Override
  public QRGenerateRemoteDataSource get() {
    return provideQRGenerateRemoteDataSource(retrofitBuilderProvider.get());
  }

  public static QRGenerateInjection_ProvideQRGenerateRemoteDataSourceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider) {
    return new QRGenerateInjection_ProvideQRGenerateRemoteDataSourceFactory(retrofitBuilderProvider);
  }

  public static QRGenerateRemoteDataSource provideQRGenerateRemoteDataSource(
      RetrofitBuilder retrofitBuilder) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(QRGenerateInjection.INSTANCE.provideQRGenerateRemoteDataSource(retrofitBuilder));
  }
}
