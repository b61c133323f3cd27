/*
 * Builds UpdateUserData use cases from a UserRepository and a UserConfigRepository. get() resolves
 * both providers and passes them to UserDataDI.provideUpdateUserData, whose result must be
 * non-null.
 */
package module.feature.user.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.feature.user.domain.repository.UserRepository;
import module.feature.user.domain.usecase.UpdateUserData;

public final class UserDataDI_ProvideUpdateUserDataFactory implements Factory<UpdateUserData> {
  private final Provider<UserRepository> repositoryProvider;

  /**
   * Read alongside repositoryProvider in every get(); neither provider's result is stored here, so
   * each call may see new instances if their bindings are unscoped.
   */
  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  public UserDataDI_ProvideUpdateUserDataFactory(Provider<UserRepository> repositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  @Override
  public UpdateUserData get() {
    return provideUpdateUserData(repositoryProvider.get(), userConfigRepositoryProvider.get());
  }

  public static UserDataDI_ProvideUpdateUserDataFactory create(
      Provider<UserRepository> repositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    return new UserDataDI_ProvideUpdateUserDataFactory(repositoryProvider, userConfigRepositoryProvider);
  }

  public static UpdateUserData provideUpdateUserData(UserRepository repository,
      UserConfigRepository userConfigRepository) {
    // Throws NullPointerException if UserDataDI returns null for the pair of repositories.
    return Preconditions.checkNotNullFromProvides(UserDataDI.INSTANCE.provideUpdateUserData(repository, userConfigRepository));
  }
}
