/*
 * Dagger factory creating GetIsStateBlockMagicLink from a UserRepository taken from its provider
 * and passed to UserDataDI.INSTANCE.provideGetIsStateBlockMagicLink.
 */
package module.feature.user.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.user.domain.repository.UserRepository;
import module.feature.user.domain.usecase.GetIsStateBlockMagicLink;

public final class UserDataDI_ProvideGetIsStateBlockMagicLinkFactory implements Factory<GetIsStateBlockMagicLink> {
  private final Provider<UserRepository> repositoryProvider;

  public UserDataDI_ProvideGetIsStateBlockMagicLinkFactory(
      Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIsStateBlockMagicLink get() {
    // Each call resolves the repository again and re-runs the module method; this factory keeps no
    // result.
    return provideGetIsStateBlockMagicLink(repositoryProvider.get());
  }

  public static UserDataDI_ProvideGetIsStateBlockMagicLinkFactory create(
      Provider<UserRepository> repositoryProvider) {
    // Only stores the provider, deferring lookup until get.
    return new UserDataDI_ProvideGetIsStateBlockMagicLinkFactory(repositoryProvider);
  }

  public static GetIsStateBlockMagicLink provideGetIsStateBlockMagicLink(
      UserRepository repository) {
    // Static form for callers with a repository in hand. A null module result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserDataDI.INSTANCE.provideGetIsStateBlockMagicLink(repository));
  }
}
