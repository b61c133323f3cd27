/*
 * Supplies GetPublicQR to Dagger from a single dependency, the QR generate repository, by
 * forwarding it to QRGenerateInjection.INSTANCE.provideGetPublicQR.
 */
package module.features.qrgenerate.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.qrgenerate.domain.abstraction.QRGenerateRepository;
import module.features.qrgenerate.domain.usecase.GetPublicQR;

public final class QRGenerateInjection_ProvideGetPublicQRFactory implements Factory<GetPublicQR> {
  private final Provider<QRGenerateRepository> qrGenerateRepositoryProvider;

  public QRGenerateInjection_ProvideGetPublicQRFactory(
      Provider<QRGenerateRepository> qrGenerateRepositoryProvider) {
    this.qrGenerateRepositoryProvider = qrGenerateRepositoryProvider;
  }

  /**
   * Resolves the repository provider on each call and hands the result to the static
   * provideGetPublicQR.
   */
  @Override
  public GetPublicQR get() {
    return provideGetPublicQR(qrGenerateRepositoryProvider.get());
  }

  public static QRGenerateInjection_ProvideGetPublicQRFactory create(
      Provider<QRGenerateRepository> qrGenerateRepositoryProvider) {
    return new QRGenerateInjection_ProvideGetPublicQRFactory(qrGenerateRepositoryProvider);
  }

  public static GetPublicQR provideGetPublicQR(QRGenerateRepository qrGenerateRepository) {
    // A null return from the module method is rejected here with a NullPointerException rather
    // than injected.
    return Preconditions.checkNotNullFromProvides(QRGenerateInjection.INSTANCE.provideGetPublicQR(qrGenerateRepository));
  }
}
