/*
 * Builds SetIsBlockedAccount instances by handing the UserRepository from its provider to
 * UserDataDI.provideSetIsAccountBlocked and null-checking the result.
 */
package module.feature.user.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.user.domain.repository.UserRepository;
import module.feature.user.domain.usecase.SetIsBlockedAccount;

public final class UserDataDI_ProvideSetIsAccountBlockedFactory implements Factory<SetIsBlockedAccount> {
  private final Provider<UserRepository> repositoryProvider;

  public UserDataDI_ProvideSetIsAccountBlockedFactory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetIsBlockedAccount get() {
    // Asks the provider anew on every call and builds a fresh use case; nothing is cached in this
    // factory, so any reuse depends on how the repository binding is scoped.
    return provideSetIsAccountBlocked(repositoryProvider.get());
  }

  public static UserDataDI_ProvideSetIsAccountBlockedFactory create(
      Provider<UserRepository> repositoryProvider) {
    return new UserDataDI_ProvideSetIsAccountBlockedFactory(repositoryProvider);
  }

  public static SetIsBlockedAccount provideSetIsAccountBlocked(UserRepository repository) {
    return Preconditions.checkNotNullFromProvides(UserDataDI.INSTANCE.provideSetIsAccountBlocked(repository));
  }
}
