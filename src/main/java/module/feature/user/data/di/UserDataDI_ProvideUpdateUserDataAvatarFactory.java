/*
 * Supplies UpdateUserDataAvatar objects built from two dependencies, a UserRepository and a
 * UserConfigRepository, each pulled from its own provider on every get(). Both go to
 * UserDataDI.provideUpdateUserDataAvatar, and the result is null-checked before being returned.
 * The static create and provide methods mirror the constructor and get() for callers that assemble
 * the objects by hand.
 */
package module.feature.user.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.feature.user.domain.repository.UserRepository;
import module.feature.user.domain.usecase.UpdateUserDataAvatar;

public final class UserDataDI_ProvideUpdateUserDataAvatarFactory implements Factory<UpdateUserDataAvatar> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  public UserDataDI_ProvideUpdateUserDataAvatarFactory(
      Provider<UserRepository> repositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  @Override
  public UpdateUserDataAvatar get() {
    // Resolves the user repository first, then the config repository, in the same order as the
    // provide method's parameters.
    return provideUpdateUserDataAvatar(repositoryProvider.get(), userConfigRepositoryProvider.get());
  }

  public static UserDataDI_ProvideUpdateUserDataAvatarFactory create(
      Provider<UserRepository> repositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    return new UserDataDI_ProvideUpdateUserDataAvatarFactory(repositoryProvider, userConfigRepositoryProvider);
  }

  public static UpdateUserDataAvatar provideUpdateUserDataAvatar(UserRepository repository,
      UserConfigRepository userConfigRepository) {
    return Preconditions.checkNotNullFromProvides(UserDataDI.INSTANCE.provideUpdateUserDataAvatar(repository, userConfigRepository));
  }
}
