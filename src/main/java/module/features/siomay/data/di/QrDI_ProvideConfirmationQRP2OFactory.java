/*
 * Supplies ConfirmationQRP2O by resolving a QRRepository and passing it to
 * QrDI.INSTANCE.provideConfirmationQRP2O. get() queries the provider on every call and routes
 * through the static provideConfirmationQRP2O. No result is kept between calls.
 */
package module.features.siomay.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.siomay.domain.abstraction.QRRepository;
import module.features.siomay.domain.usecase.ConfirmationQRP2O;

public final class QrDI_ProvideConfirmationQRP2OFactory implements Factory<ConfirmationQRP2O> {
  private final Provider<QRRepository> repositoryProvider;

  public QrDI_ProvideConfirmationQRP2OFactory(Provider<QRRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmationQRP2O get() {
    return provideConfirmationQRP2O(repositoryProvider.get());
  }

  public static QrDI_ProvideConfirmationQRP2OFactory create(
      Provider<QRRepository> repositoryProvider) {
    return new QrDI_ProvideConfirmationQRP2OFactory(repositoryProvider);
  }

  /**
   * A null result from QrDI makes checkNotNullFromProvides throw instead of returning null.
   */
  public static ConfirmationQRP2O provideConfirmationQRP2O(QRRepository repository) {
    return Preconditions.checkNotNullFromProvides(QrDI.INSTANCE.provideConfirmationQRP2O(repository));
  }
}
