/*
 * Dagger factory for ValidateCurrentPinForRecoveryAccount, built from a LoginRepository, a
 * PinEncryption and a UserConfigRepository through LoginDI.INSTANCE. get() resolves the three
 * providers and passes them to the static method; callers that already hold the dependencies can
 * call that method directly. PinEncryption is the same type also fed to the RequestLogin factory.
 */
package module.feature.login.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.corecustomer.baseabstraction.PinEncryption;
import module.feature.login.domain.repository.LoginRepository;
import module.feature.login.domain.usecase.ValidateCurrentPinForRecoveryAccount;

public final class LoginDI_ProvideValidateCurrentPinForRecoveryAccountFactory implements Factory<ValidateCurrentPinForRecoveryAccount> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<PinEncryption> pinEncryptionProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  public LoginDI_ProvideValidateCurrentPinForRecoveryAccountFactory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PinEncryption> pinEncryptionProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.pinEncryptionProvider = pinEncryptionProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  @Override
  public ValidateCurrentPinForRecoveryAccount get() {
    // Providers are read in the order loginRepository, pinEncryption, userConfigRepository,
    // matching the module method; each call reads them afresh.
    return provideValidateCurrentPinForRecoveryAccount(loginRepositoryProvider.get(), pinEncryptionProvider.get(), userConfigRepositoryProvider.get());
  }

  public static LoginDI_ProvideValidateCurrentPinForRecoveryAccountFactory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PinEncryption> pinEncryptionProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    return new LoginDI_ProvideValidateCurrentPinForRecoveryAccountFactory(loginRepositoryProvider, pinEncryptionProvider, userConfigRepositoryProvider);
  }

  public static ValidateCurrentPinForRecoveryAccount provideValidateCurrentPinForRecoveryAccount(
      LoginRepository loginRepository, PinEncryption pinEncryption,
      UserConfigRepository userConfigRepository) {
    // checkNotNullFromProvides throws a NullPointerException rather than letting a null use case
    // out.
    return Preconditions.checkNotNullFromProvides(LoginDI.INSTANCE.provideValidateCurrentPinForRecoveryAccount(loginRepository, pinEncryption, userConfigRepository));
  }
}
