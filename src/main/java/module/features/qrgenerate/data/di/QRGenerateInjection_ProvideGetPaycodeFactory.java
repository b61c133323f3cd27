/*
 * Builds the GetPaycode use case for Dagger from three dependencies, the QR generate repository,
 * the user config repository and the user repository, by passing them to
 * QRGenerateInjection.INSTANCE.provideGetPaycode. The instance get() resolves each provider and
 * delegates to the static provideGetPaycode, which callers that already hold the three
 * dependencies can also use directly; create() wraps a set of providers into a factory.
 */
package module.features.qrgenerate.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.feature.user.domain.repository.UserRepository;
import module.features.qrgenerate.domain.abstraction.QRGenerateRepository;
import module.features.qrgenerate.domain.usecase.GetPaycode;

public final class QRGenerateInjection_ProvideGetPaycodeFactory implements Factory<GetPaycode> {
  private final Provider<QRGenerateRepository> qrGenerateRepositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public QRGenerateInjection_ProvideGetPaycodeFactory(
      Provider<QRGenerateRepository> qrGenerateRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.qrGenerateRepositoryProvider = qrGenerateRepositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Nothing is cached here: each call asks every provider again, left to right, and builds a new
   * GetPaycode from what they return.
   */
  @Override
  public GetPaycode get() {
    return provideGetPaycode(qrGenerateRepositoryProvider.get(), userConfigRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static QRGenerateInjection_ProvideGetPaycodeFactory create(
      Provider<QRGenerateRepository> qrGenerateRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new QRGenerateInjection_ProvideGetPaycodeFactory(qrGenerateRepositoryProvider, userConfigRepositoryProvider, userRepositoryProvider);
  }

  public static GetPaycode provideGetPaycode(QRGenerateRepository qrGenerateRepository,
      UserConfigRepository userConfigRepository, UserRepository userRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(QRGenerateInjection.INSTANCE.provideGetPaycode(qrGenerateRepository, userConfigRepository, userRepository));
  }
}
