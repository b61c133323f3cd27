/*
 * Supplies GetUserQRIS to Dagger from a single dependency, the QR generate repository, by
 * forwarding it to QRGenerateInjection.INSTANCE.provideGetUserQRIS.
 */
package module.features.qrgenerate.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.qrgenerate.domain.abstraction.QRGenerateRepository;
import module.features.qrgenerate.domain.usecase.GetUserQRIS;

public final class QRGenerateInjection_ProvideGetUserQRISFactory implements Factory<GetUserQRIS> {
  private final Provider<QRGenerateRepository> qrGenerateRepositoryProvider;

  public QRGenerateInjection_ProvideGetUserQRISFactory(
      Provider<QRGenerateRepository> qrGenerateRepositoryProvider) {
    this.qrGenerateRepositoryProvider = qrGenerateRepositoryProvider;
  }

  /**
   * Resolves the repository provider on each call and hands the result to the static
   * provideGetUserQRIS.
   */
  @Override
  public GetUserQRIS get() {
    return provideGetUserQRIS(qrGenerateRepositoryProvider.get());
  }

  public static QRGenerateInjection_ProvideGetUserQRISFactory create(
      Provider<QRGenerateRepository> qrGenerateRepositoryProvider) {
    return new QRGenerateInjection_ProvideGetUserQRISFactory(qrGenerateRepositoryProvider);
  }

  public static GetUserQRIS provideGetUserQRIS(QRGenerateRepository qrGenerateRepository) {
    // A null return from the module method is rejected here with a NullPointerException rather
    // than injected.
    return Preconditions.checkNotNullFromProvides(QRGenerateInjection.INSTANCE.provideGetUserQRIS(qrGenerateRepository));
  }
}
