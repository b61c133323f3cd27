/*
 * Dagger factory that builds GetDestinationUser by giving a UserRepository from its provider to
 * UserDataDI.INSTANCE.provideGetDestinationUser.
 */
package module.feature.user.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.user.domain.repository.UserRepository;
import module.feature.user.domain.usecase.GetDestinationUser;

public final class UserDataDI_ProvideGetDestinationUserFactory implements Factory<GetDestinationUser> {
  private final Provider<UserRepository> repositoryProvider;

  public UserDataDI_ProvideGetDestinationUserFactory(
      Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDestinationUser get() {
    // Each call resolves the repository and invokes the module again; nothing is cached here.
    return provideGetDestinationUser(repositoryProvider.get());
  }

  public static UserDataDI_ProvideGetDestinationUserFactory create(
      Provider<UserRepository> repositoryProvider) {
    // Captures the provider only; resolution waits for get.
    return new UserDataDI_ProvideGetDestinationUserFactory(repositoryProvider);
  }

  public static GetDestinationUser provideGetDestinationUser(UserRepository repository) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserDataDI.INSTANCE.provideGetDestinationUser(repository));
  }
}
