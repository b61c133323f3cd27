/*
 * Supplies ParseMyQr from two dependencies: a QRRepository and a UserConfigRepository. get()
 * resolves both providers in that order and passes them to provideParseMyQr. That method delegates
 * to QrDI.INSTANCE and throws if the result is null. The factory stores only providers, so each
 * get() builds again.
 */
package module.features.siomay.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.features.siomay.domain.abstraction.QRRepository;
import module.features.siomay.domain.usecase.ParseMyQr;

public final class QrDI_ProvideParseMyQrFactory implements Factory<ParseMyQr> {
  private final Provider<QRRepository> qrRepositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  public QrDI_ProvideParseMyQrFactory(Provider<QRRepository> qrRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.qrRepositoryProvider = qrRepositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  @Override
  public ParseMyQr get() {
    // The argument order matches provideParseMyQr's parameters: the QR repository first, then the
    // user config repository.
    return provideParseMyQr(qrRepositoryProvider.get(), userConfigRepositoryProvider.get());
  }

  /**
   * Wraps the two providers without querying them.
   */
  public static QrDI_ProvideParseMyQrFactory create(Provider<QRRepository> qrRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    return new QrDI_ProvideParseMyQrFactory(qrRepositoryProvider, userConfigRepositoryProvider);
  }

  /**
   * Static, so the same creation path serves get() and callers that already hold both
   * repositories.
   */
  public static ParseMyQr provideParseMyQr(QRRepository qrRepository,
      UserConfigRepository userConfigRepository) {
    return Preconditions.checkNotNullFromProvides(QrDI.INSTANCE.provideParseMyQr(qrRepository, userConfigRepository));
  }
}
