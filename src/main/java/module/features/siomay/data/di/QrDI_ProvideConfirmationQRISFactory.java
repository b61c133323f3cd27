/*
 * Supplies ConfirmationQRIS by resolving a QRRepository and passing it to
 * QrDI.INSTANCE.provideConfirmationQRIS. get() queries the provider on every call and routes
 * through the static provideConfirmationQRIS. No result is kept between calls.
 */
package module.features.siomay.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.siomay.domain.abstraction.QRRepository;
import module.features.siomay.domain.usecase.ConfirmationQRIS;

public final class QrDI_ProvideConfirmationQRISFactory implements Factory<ConfirmationQRIS> {
  private final Provider<QRRepository> repositoryProvider;

  public QrDI_ProvideConfirmationQRISFactory(Provider<QRRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmationQRIS get() {
    return provideConfirmationQRIS(repositoryProvider.get());
  }

  public static QrDI_ProvideConfirmationQRISFactory create(
      Provider<QRRepository> repositoryProvider) {
    return new QrDI_ProvideConfirmationQRISFactory(repositoryProvider);
  }

  /**
   * A null result from QrDI makes checkNotNullFromProvides throw instead of returning null.
   */
  public static ConfirmationQRIS provideConfirmationQRIS(QRRepository repository) {
    return Preconditions.checkNotNullFromProvides(QrDI.INSTANCE.provideConfirmationQRIS(repository));
  }
}
