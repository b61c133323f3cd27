/*
 * Dagger factory for RequestLogin, the use case with the widest inputs here: login, user config,
 * app config, token and user repositories plus a PinEncryption. get() resolves all six providers
 * and passes them to the static provideRequestLogin, which delegates to LoginDI.INSTANCE and
 * rejects a null result. The same LoginRepository comes from
 * LoginDI_ProvideLoginRepositoryFactory, so this sits at the end of the remote data source to
 * repository chain. The static method can be used directly when the dependencies already exist.
 */
package module.feature.login.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.AppConfigRepository;
import module.common.core.domain.repository.TokenRepository;
import module.common.core.domain.repository.UserConfigRepository;
import module.corecustomer.baseabstraction.PinEncryption;
import module.feature.login.domain.repository.LoginRepository;
import module.feature.login.domain.usecase.RequestLogin;
import module.feature.user.domain.repository.UserRepository;

public final class LoginDI_ProvideRequestLoginFactory implements Factory<RequestLogin> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  /**
   * Supplies the PinEncryption instance passed through to the module method.
   */
  private final Provider<PinEncryption> pinEncryptionProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginDI_ProvideRequestLoginFactory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<PinEncryption> pinEncryptionProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
    this.pinEncryptionProvider = pinEncryptionProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RequestLogin get() {
    // Six provider lookups happen on every call, in the parameter order of provideRequestLogin;
    // since each type is distinct, a swapped argument fails to compile rather than misbinding.
    return provideRequestLogin(loginRepositoryProvider.get(), userConfigRepositoryProvider.get(), pinEncryptionProvider.get(), appConfigRepositoryProvider.get(), tokenRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static factory with the same effect as the constructor, keeping argument order identical.
   */
  public static LoginDI_ProvideRequestLoginFactory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<PinEncryption> pinEncryptionProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginDI_ProvideRequestLoginFactory(loginRepositoryProvider, userConfigRepositoryProvider, pinEncryptionProvider, appConfigRepositoryProvider, tokenRepositoryProvider, userRepositoryProvider);
  }

  public static RequestLogin provideRequestLogin(LoginRepository loginRepository,
      UserConfigRepository userConfigRepository, PinEncryption pinEncryption,
      AppConfigRepository appConfigRepository, TokenRepository tokenRepository,
      UserRepository userRepository) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(LoginDI.INSTANCE.provideRequestLogin(loginRepository, userConfigRepository, pinEncryption, appConfigRepository, tokenRepository, userRepository));
  }
}
