/*
 * Dagger factory that creates a CheckKMMConfig by handing a UserRepository from its provider to
 * UserDataDI.INSTANCE.provideCheckKMMConfig.
 */
package module.feature.user.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.user.domain.repository.UserRepository;
import module.feature.user.domain.usecase.CheckKMMConfig;

public final class UserDataDI_ProvideCheckKMMConfigFactory implements Factory<CheckKMMConfig> {
  private final Provider<UserRepository> repositoryProvider;

  public UserDataDI_ProvideCheckKMMConfigFactory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckKMMConfig get() {
    // Each call resolves the repository again and calls the module method again; this factory
    // caches nothing.
    return provideCheckKMMConfig(repositoryProvider.get());
  }

  public static UserDataDI_ProvideCheckKMMConfigFactory create(
      Provider<UserRepository> repositoryProvider) {
    // Only stores the provider; nothing is resolved until get.
    return new UserDataDI_ProvideCheckKMMConfigFactory(repositoryProvider);
  }

  public static CheckKMMConfig provideCheckKMMConfig(UserRepository repository) {
    // Throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(UserDataDI.INSTANCE.provideCheckKMMConfig(repository));
  }
}
