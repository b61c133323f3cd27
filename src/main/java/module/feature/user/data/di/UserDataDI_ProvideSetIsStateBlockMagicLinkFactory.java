/*
 * Supplies SetIsStateBlockMagicLink objects: get() fetches a UserRepository, passes it to
 * UserDataDI.provideSetIsStateBlockMagicLink and returns the non-null result.
 */
package module.feature.user.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.user.domain.repository.UserRepository;
import module.feature.user.domain.usecase.SetIsStateBlockMagicLink;

public final class UserDataDI_ProvideSetIsStateBlockMagicLinkFactory implements Factory<SetIsStateBlockMagicLink> {
  /**
   * A provider is held rather than a repository, so the repository is only resolved when get()
   * runs, not when the factory is built.
   */
  private final Provider<UserRepository> repositoryProvider;

  public UserDataDI_ProvideSetIsStateBlockMagicLinkFactory(
      Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetIsStateBlockMagicLink get() {
    return provideSetIsStateBlockMagicLink(repositoryProvider.get());
  }

  public static UserDataDI_ProvideSetIsStateBlockMagicLinkFactory create(
      Provider<UserRepository> repositoryProvider) {
    return new UserDataDI_ProvideSetIsStateBlockMagicLinkFactory(repositoryProvider);
  }

  public static SetIsStateBlockMagicLink provideSetIsStateBlockMagicLink(
      UserRepository repository) {
    // A null from UserDataDI makes checkNotNullFromProvides throw NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(UserDataDI.INSTANCE.provideSetIsStateBlockMagicLink(repository));
  }
}
