/*
 * Dagger factory that builds a RequestArchiveAccount from a LoginRepository and a
 * UserConfigRepository through LoginDI.INSTANCE.provideArchiveAccount. The instance route pulls
 * both dependencies from their providers on every get(), while the static method takes ready
 * instances; both routes share the same null check.
 */
package module.feature.login.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.feature.login.domain.repository.LoginRepository;
import module.feature.login.domain.usecase.RequestArchiveAccount;

public final class LoginDI_ProvideArchiveAccountFactory implements Factory<RequestArchiveAccount> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  public LoginDI_ProvideArchiveAccountFactory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  @Override
  public RequestArchiveAccount get() {
    // Both providers are asked again on each call, so whether instances are shared depends only on
    // how those providers are scoped.
    return provideArchiveAccount(loginRepositoryProvider.get(), userConfigRepositoryProvider.get());
  }

  public static LoginDI_ProvideArchiveAccountFactory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    return new LoginDI_ProvideArchiveAccountFactory(loginRepositoryProvider, userConfigRepositoryProvider);
  }

  public static RequestArchiveAccount provideArchiveAccount(LoginRepository loginRepository,
      UserConfigRepository userConfigRepository) {
    // checkNotNullFromProvides throws a NullPointerException instead of returning a null from the
    // module method.
    return Preconditions.checkNotNullFromProvides(LoginDI.INSTANCE.provideArchiveAccount(loginRepository, userConfigRepository));
  }
}
