/*
 * Builds the RequestRegisterAccount use case for Dagger from six dependencies: a
 * RegisterRepository, user config, app config and token repositories, a PinEncryption and a
 * UserRepository. The constructor only stores their providers. get() resolves all six when it runs
 * and passes them by position to RegisterDI.INSTANCE.provideRequestRegisterAccount, whose result
 * must not be null. create(), the constructor and the static provide method all take the
 * dependencies in that same order.
 */
package module.feature.register.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.AppConfigRepository;
import module.common.core.domain.repository.TokenRepository;
import module.common.core.domain.repository.UserConfigRepository;
import module.corecustomer.baseabstraction.PinEncryption;
import module.feature.register.domain.repository.RegisterRepository;
import module.feature.register.domain.usecase.RequestRegisterAccount;
import module.feature.user.domain.repository.UserRepository;

public final class RegisterDI_ProvideRequestRegisterAccountFactory implements Factory<RequestRegisterAccount> {
  /**
   * Each field holds a Provider rather than the dependency itself, so nothing is resolved until
   * get() is called.
   */
  private final Provider<RegisterRepository> registerRepositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<PinEncryption> pinEncryptionProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RegisterDI_ProvideRequestRegisterAccountFactory(
      Provider<RegisterRepository> registerRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<PinEncryption> pinEncryptionProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.pinEncryptionProvider = pinEncryptionProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RequestRegisterAccount get() {
    // Java evaluates the arguments left to right, so an exception from one provider stops the
    // later ones from being called. Nothing is cached, so every call runs RegisterDI's method
    // again.
    return provideRequestRegisterAccount(registerRepositoryProvider.get(), userConfigRepositoryProvider.get(), appConfigRepositoryProvider.get(), tokenRepositoryProvider.get(), pinEncryptionProvider.get(), userRepositoryProvider.get());
  }

  public static RegisterDI_ProvideRequestRegisterAccountFactory create(
      Provider<RegisterRepository> registerRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<PinEncryption> pinEncryptionProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RegisterDI_ProvideRequestRegisterAccountFactory(registerRepositoryProvider, userConfigRepositoryProvider, appConfigRepositoryProvider, tokenRepositoryProvider, pinEncryptionProvider, userRepositoryProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding the values can skip the
   * Providers. A null from RegisterDI throws NullPointerException instead of being returned.
   */
  public static RequestRegisterAccount provideRequestRegisterAccount(
      RegisterRepository registerRepository, UserConfigRepository userConfigRepository,
      AppConfigRepository appConfigRepository, TokenRepository tokenRepository,
      PinEncryption pinEncryption, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(RegisterDI.INSTANCE.provideRequestRegisterAccount(registerRepository, userConfigRepository, appConfigRepository, tokenRepository, pinEncryption, userRepository));
  }
}
