/*
 * Supplies GetToken to Dagger from the QR generate repository and the user config repository,
 * which are handed to QRGenerateInjection.INSTANCE.provideGetToken. The instance get() reads both
 * providers and delegates to the static provideGetToken, so the injected path and the direct path
 * share the same null check; create() wraps a pair of providers into a factory.
 */
package module.features.qrgenerate.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.features.qrgenerate.domain.abstraction.QRGenerateRepository;
import module.features.qrgenerate.domain.usecase.GetToken;

public final class QRGenerateInjection_ProvideGetTokenFactory implements Factory<GetToken> {
  private final Provider<QRGenerateRepository> qrGenerateRepositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  public QRGenerateInjection_ProvideGetTokenFactory(
      Provider<QRGenerateRepository> qrGenerateRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.qrGenerateRepositoryProvider = qrGenerateRepositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  /**
   * Providers are read in argument order, repository first, and the module method is called again
   * on every get().
   */
  @Override
  public GetToken get() {
    return provideGetToken(qrGenerateRepositoryProvider.get(), userConfigRepositoryProvider.get());
  }

  public static QRGenerateInjection_ProvideGetTokenFactory create(
      Provider<QRGenerateRepository> qrGenerateRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    return new QRGenerateInjection_ProvideGetTokenFactory(qrGenerateRepositoryProvider, userConfigRepositoryProvider);
  }

  public static GetToken provideGetToken(QRGenerateRepository qrGenerateRepository,
      UserConfigRepository userConfigRepository) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(QRGenerateInjection.INSTANCE.provideGetToken(qrGenerateRepository, userConfigRepository));
  }
}
