/*
 * Dagger factory that builds a RequestOTPForLogin from a LoginRepository and a
 * UserConfigRepository via LoginDI.INSTANCE.provideRequestOTP. get() pulls both dependencies and
 * forwards them to the static method, which can also take ready instances.
 */
package module.feature.login.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.feature.login.domain.repository.LoginRepository;
import module.feature.login.domain.usecase.RequestOTPForLogin;

public final class LoginDI_ProvideRequestOTPFactory implements Factory<RequestOTPForLogin> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  public LoginDI_ProvideRequestOTPFactory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  @Override
  public RequestOTPForLogin get() {
    // Both providers are asked again each time get() runs.
    return provideRequestOTP(loginRepositoryProvider.get(), userConfigRepositoryProvider.get());
  }

  public static LoginDI_ProvideRequestOTPFactory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    return new LoginDI_ProvideRequestOTPFactory(loginRepositoryProvider, userConfigRepositoryProvider);
  }

  public static RequestOTPForLogin provideRequestOTP(LoginRepository loginRepository,
      UserConfigRepository userConfigRepository) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(LoginDI.INSTANCE.provideRequestOTP(loginRepository, userConfigRepository));
  }
}
