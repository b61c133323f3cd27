/*
 * Supplies ConfirmationQRP2M by resolving a QRRepository and passing it to
 * QrDI.INSTANCE.provideConfirmationQRP2M. get() queries the provider on every call and routes
 * through the static provideConfirmationQRP2M. No result is kept between calls.
 */
package module.features.siomay.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.siomay.domain.abstraction.QRRepository;
import module.features.siomay.domain.usecase.ConfirmationQRP2M;

public final class QrDI_ProvideConfirmationQRP2MFactory implements Factory<ConfirmationQRP2M> {
  private final Provider<QRRepository> repositoryProvider;

  public QrDI_ProvideConfirmationQRP2MFactory(Provider<QRRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmationQRP2M get() {
    return provideConfirmationQRP2M(repositoryProvider.get());
  }

  public static QrDI_ProvideConfirmationQRP2MFactory create(
      Provider<QRRepository> repositoryProvider) {
    return new QrDI_ProvideConfirmationQRP2MFactory(repositoryProvider);
  }

  /**
   * A null result from QrDI makes checkNotNullFromProvides throw instead of returning null.
   */
  public static ConfirmationQRP2M provideConfirmationQRP2M(QRRepository repository) {
    return Preconditions.checkNotNullFromProvides(QrDI.INSTANCE.provideConfirmationQRP2M(repository));
  }
}
