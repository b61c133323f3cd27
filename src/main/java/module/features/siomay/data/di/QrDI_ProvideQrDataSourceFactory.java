/*
 * Supplies the QrRemoteDataSource from three dependencies: a RetrofitBuilder, a PayloadDecryption
 * and a GetString use case. get() resolves them in that order and passes them to
 * provideQrDataSource. That method delegates construction to QrDI.INSTANCE and throws rather than
 * return null. The factory keeps no instance, so each get() goes back to QrDI.
 */
package module.features.siomay.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetString;
import module.corecustomer.baseabstraction.PayloadDecryption;
import module.corecustomer.basedata.RetrofitBuilder;
import module.features.siomay.domain.abstraction.QrRemoteDataSource;

public final class QrDI_ProvideQrDataSourceFactory implements Factory<QrRemoteDataSource> {
  private final Provider<RetrofitBuilder> retrofitBuilderProvider;

  private final Provider<PayloadDecryption> payloadDecryptionProvider;

  private final Provider<GetString> getStringProvider;

  public QrDI_ProvideQrDataSourceFactory(Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<PayloadDecryption> payloadDecryptionProvider, Provider<GetString> getStringProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.payloadDecryptionProvider = payloadDecryptionProvider;
    this.getStringProvider = getStringProvider;
  }

  @Override
  public QrRemoteDataSource get() {
    // Provider order must match provideQrDataSource's parameter list: the builder, then the
    // decryption, then GetString.
    return provideQrDataSource(retrofitBuilderProvider.get(), payloadDecryptionProvider.get(), getStringProvider.get());
  }

  /**
   * Wraps the three providers without querying them.
   */
  public static QrDI_ProvideQrDataSourceFactory create(
      Provider<RetrofitBuilder> retrofitBuilderProvider,
      Provider<PayloadDecryption> payloadDecryptionProvider, Provider<GetString> getStringProvider) {
    return new QrDI_ProvideQrDataSourceFactory(retrofitBuilderProvider, payloadDecryptionProvider, getStringProvider);
  }

  /**
   * Static, so the same creation path serves get() and callers that already hold the three
   * dependencies.
   */
  public static QrRemoteDataSource provideQrDataSource(RetrofitBuilder retrofitBuilder,
      PayloadDecryption payloadDecryption, GetString getString) {
    return Preconditions.checkNotNullFromProvides(QrDI.INSTANCE.provideQrDataSource(retrofitBuilder, payloadDecryption, getString));
  }
}
