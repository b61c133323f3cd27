/*
 * Dagger factory that yields GetIsBlockedAccount by passing a UserRepository from its provider to
 * UserDataDI.INSTANCE.provideGetIsAccountBlocked.
 */
package module.feature.user.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.user.domain.repository.UserRepository;
import module.feature.user.domain.usecase.GetIsBlockedAccount;

public final class UserDataDI_ProvideGetIsAccountBlockedFactory implements Factory<GetIsBlockedAccount> {
  private final Provider<UserRepository> repositoryProvider;

  public UserDataDI_ProvideGetIsAccountBlockedFactory(
      Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIsBlockedAccount get() {
    // Queries the provider each time it is called, so whether the repository is shared follows the
    // provider's scope.
    return provideGetIsAccountBlocked(repositoryProvider.get());
  }

  public static UserDataDI_ProvideGetIsAccountBlockedFactory create(
      Provider<UserRepository> repositoryProvider) {
    // Holds the provider only; nothing resolves before get.
    return new UserDataDI_ProvideGetIsAccountBlockedFactory(repositoryProvider);
  }

  public static GetIsBlockedAccount provideGetIsAccountBlocked(UserRepository repository) {
    // A null from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserDataDI.INSTANCE.provideGetIsAccountBlocked(repository));
  }
}
