/*
 * Turns a UserRepository from its provider into a SetUserData via UserDataDI.provideSetUserData,
 * rejecting a null result.
 */
package module.feature.user.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.user.domain.repository.UserRepository;
import module.feature.user.domain.usecase.SetUserData;

public final class UserDataDI_ProvideSetUserDataFactory implements Factory<SetUserData> {
  private final Provider<UserRepository> repositoryProvider;

  public UserDataDI_ProvideSetUserDataFactory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetUserData get() {
    return provideSetUserData(repositoryProvider.get());
  }

  /**
   * Wraps the given provider without resolving it; the provider is only read on each later get().
   */
  public static UserDataDI_ProvideSetUserDataFactory create(
      Provider<UserRepository> repositoryProvider) {
    return new UserDataDI_ProvideSetUserDataFactory(repositoryProvider);
  }

  public static SetUserData provideSetUserData(UserRepository repository) {
    // Callers that already hold a repository can use this directly, skipping the Provider; a null
    // return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserDataDI.INSTANCE.provideSetUserData(repository));
  }
}
