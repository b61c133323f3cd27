/*
 * Supplies CheckerQr by resolving a QRRepository and passing it to QrDI.INSTANCE.provideCheckerQr.
 * get() reads the repository provider on each call and builds through the static provideCheckerQr.
 * Nothing is cached in this factory.
 */
package module.features.siomay.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.siomay.domain.abstraction.QRRepository;
import module.features.siomay.domain.usecase.CheckerQr;

public final class QrDI_ProvideCheckerQrFactory implements Factory<CheckerQr> {
  private final Provider<QRRepository> qrRepositoryProvider;

  public QrDI_ProvideCheckerQrFactory(Provider<QRRepository> qrRepositoryProvider) {
    this.qrRepositoryProvider = qrRepositoryProvider;
  }

  @Override
  public CheckerQr get() {
    return provideCheckerQr(qrRepositoryProvider.get());
  }

  public static QrDI_ProvideCheckerQrFactory create(Provider<QRRepository> qrRepositoryProvider) {
    return new QrDI_ProvideCheckerQrFactory(qrRepositoryProvider);
  }

  /**
   * A null result from QrDI makes checkNotNullFromProvides throw instead of returning null.
   */
  public static CheckerQr provideCheckerQr(QRRepository qrRepository) {
    return Preconditions.checkNotNullFromProvides(QrDI.INSTANCE.provideCheckerQr(qrRepository));
  }
}
