/*
 * Supplies GetMyQr by resolving a QRRepository and passing it to QrDI.INSTANCE.provideGetMyQr.
 * get() queries the provider on each call and builds through the static provideGetMyQr. Nothing is
 * cached here.
 */
package module.features.siomay.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.siomay.domain.abstraction.QRRepository;
import module.features.siomay.domain.usecase.GetMyQr;

public final class QrDI_ProvideGetMyQrFactory implements Factory<GetMyQr> {
  private final Provider<QRRepository> qrRepositoryProvider;

  public QrDI_ProvideGetMyQrFactory(Provider<QRRepository> qrRepositoryProvider) {
    this.qrRepositoryProvider = qrRepositoryProvider;
  }

  @Override
  public GetMyQr get() {
    return provideGetMyQr(qrRepositoryProvider.get());
  }

  public static QrDI_ProvideGetMyQrFactory create(Provider<QRRepository> qrRepositoryProvider) {
    return new QrDI_ProvideGetMyQrFactory(qrRepositoryProvider);
  }

  /**
   * A null result from QrDI makes checkNotNullFromProvides throw instead of returning null.
   */
  public static GetMyQr provideGetMyQr(QRRepository qrRepository) {
    return Preconditions.checkNotNullFromProvides(QrDI.INSTANCE.provideGetMyQr(qrRepository));
  }
}
