/*
 * Dagger factory producing ChangeStateSharia from three dependencies, a UserRepository, a
 * UserConfigRepository and a PinEncryption, each drawn from its own provider. get resolves all
 * three and forwards them to the static provideChangeStateSharia. That method delegates to
 * UserDataDI.INSTANCE and rejects a null result.
 */
package module.feature.user.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.corecustomer.baseabstraction.PinEncryption;
import module.feature.user.domain.repository.UserRepository;
import module.feature.user.domain.usecase.ChangeStateSharia;

public final class UserDataDI_ProvideChangeStateShariaFactory implements Factory<ChangeStateSharia> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  private final Provider<PinEncryption> pinEncryptionProvider;

  public UserDataDI_ProvideChangeStateShariaFactory(Provider<UserRepository> repositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<PinEncryption> pinEncryptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
    this.pinEncryptionProvider = pinEncryptionProvider;
  }

  @Override
  public ChangeStateSharia get() {
    // The three providers are queried in argument order on every call. This factory caches none of
    // the results.
    return provideChangeStateSharia(repositoryProvider.get(), userConfigRepositoryProvider.get(), pinEncryptionProvider.get());
  }

  /**
   * Static entry point that builds the factory from providers. It only stores them and resolves
   * nothing yet.
   */
  public static UserDataDI_ProvideChangeStateShariaFactory create(
      Provider<UserRepository> repositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<PinEncryption> pinEncryptionProvider) {
    return new UserDataDI_ProvideChangeStateShariaFactory(repositoryProvider, userConfigRepositoryProvider, pinEncryptionProvider);
  }

  public static ChangeStateSharia provideChangeStateSharia(UserRepository repository,
      UserConfigRepository userConfigRepository, PinEncryption pinEncryption) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(UserDataDI.INSTANCE.provideChangeStateSharia(repository, userConfigRepository, pinEncryption));
  }
}
