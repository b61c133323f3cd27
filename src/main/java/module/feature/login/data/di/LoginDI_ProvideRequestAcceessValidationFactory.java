/*
 * Dagger factory that assembles a RequestMSISDNAccessValidation from the login, user config and
 * user repositories by delegating to LoginDI.INSTANCE.provideRequestAcceessValidation. get()
 * resolves all three providers, then hands the values to the static method, which can also be
 * called directly with existing instances. Either way the result passes through the same not-null
 * check.
 */
package module.feature.login.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.feature.login.domain.repository.LoginRepository;
import module.feature.login.domain.usecase.RequestMSISDNAccessValidation;
import module.feature.user.domain.repository.UserRepository;

public final class LoginDI_ProvideRequestAcceessValidationFactory implements Factory<RequestMSISDNAccessValidation> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginDI_ProvideRequestAcceessValidationFactory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RequestMSISDNAccessValidation get() {
    // Providers are resolved left to right in the order the module method expects; each call asks
    // them again, so any reuse comes from their scoping, not from this factory.
    return provideRequestAcceessValidation(loginRepositoryProvider.get(), userConfigRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static LoginDI_ProvideRequestAcceessValidationFactory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginDI_ProvideRequestAcceessValidationFactory(loginRepositoryProvider, userConfigRepositoryProvider, userRepositoryProvider);
  }

  public static RequestMSISDNAccessValidation provideRequestAcceessValidation(
      LoginRepository loginRepository, UserConfigRepository userConfigRepository,
      UserRepository userRepository) {
    // checkNotNullFromProvides turns a null result into a NullPointerException before it reaches
    // the caller.
    return Preconditions.checkNotNullFromProvides(LoginDI.INSTANCE.provideRequestAcceessValidation(loginRepository, userConfigRepository, userRepository));
  }
}
