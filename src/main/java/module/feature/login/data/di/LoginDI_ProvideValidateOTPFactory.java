/*
 * Dagger factory that creates ValidateOTPForLogin from the login, user config and user
 * repositories via LoginDI.INSTANCE.provideValidateOTP. get() resolves every provider, then defers
 * to the static method, which performs the delegation and the not-null check and can be called
 * directly.
 */
package module.feature.login.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.feature.login.domain.repository.LoginRepository;
import module.feature.login.domain.usecase.ValidateOTPForLogin;
import module.feature.user.domain.repository.UserRepository;

public final class LoginDI_ProvideValidateOTPFactory implements Factory<ValidateOTPForLogin> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginDI_ProvideValidateOTPFactory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ValidateOTPForLogin get() {
    // All three providers are queried on every call; whether the resulting objects are shared
    // follows from their scope.
    return provideValidateOTP(loginRepositoryProvider.get(), userConfigRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static LoginDI_ProvideValidateOTPFactory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginDI_ProvideValidateOTPFactory(loginRepositoryProvider, userConfigRepositoryProvider, userRepositoryProvider);
  }

  public static ValidateOTPForLogin provideValidateOTP(LoginRepository loginRepository,
      UserConfigRepository userConfigRepository, UserRepository userRepository) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LoginDI.INSTANCE.provideValidateOTP(loginRepository, userConfigRepository, userRepository));
  }
}
