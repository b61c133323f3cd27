/*
 * Dagger factory that supplies DeleteAvatarImage. It resolves a UserRepository and a
 * UserConfigRepository from their providers and passes both to
 * UserDataDI.INSTANCE.provideDeleteAvatarImage.
 */
package module.feature.user.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.feature.user.domain.repository.UserRepository;
import module.feature.user.domain.usecase.DeleteAvatarImage;

public final class UserDataDI_ProvideDeleteAvatarImageFactory implements Factory<DeleteAvatarImage> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  public UserDataDI_ProvideDeleteAvatarImageFactory(Provider<UserRepository> repositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  @Override
  public DeleteAvatarImage get() {
    // Both providers are asked on every call, repository first. This factory keeps no instance
    // between calls.
    return provideDeleteAvatarImage(repositoryProvider.get(), userConfigRepositoryProvider.get());
  }

  public static UserDataDI_ProvideDeleteAvatarImageFactory create(
      Provider<UserRepository> repositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    // Creation only captures the providers, so a provider that fails does so later, inside get.
    return new UserDataDI_ProvideDeleteAvatarImageFactory(repositoryProvider, userConfigRepositoryProvider);
  }

  public static DeleteAvatarImage provideDeleteAvatarImage(UserRepository repository,
      UserConfigRepository userConfigRepository) {
    // Usable without a factory when the caller already has both repositories. A null from the
    // module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserDataDI.INSTANCE.provideDeleteAvatarImage(repository, userConfigRepository));
  }
}
