/*
 * Dagger factory supplying GetEmail, built by passing a UserRepository from its provider to
 * UserDataDI.INSTANCE.provideGetEmail.
 */
package module.feature.user.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.user.domain.repository.UserRepository;
import module.feature.user.domain.usecase.GetEmail;

public final class UserDataDI_ProvideGetEmailFactory implements Factory<GetEmail> {
  private final Provider<UserRepository> repositoryProvider;

  public UserDataDI_ProvideGetEmailFactory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEmail get() {
    // Resolves the repository on every call; this factory holds no instance of its own.
    return provideGetEmail(repositoryProvider.get());
  }

  public static UserDataDI_ProvideGetEmailFactory create(
      Provider<UserRepository> repositoryProvider) {
    return new UserDataDI_ProvideGetEmailFactory(repositoryProvider);
  }

  public static GetEmail provideGetEmail(UserRepository repository) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UserDataDI.INSTANCE.provideGetEmail(repository));
  }
}
