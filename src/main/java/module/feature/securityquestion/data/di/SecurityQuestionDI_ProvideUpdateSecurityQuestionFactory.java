/*
 * Builds the UpdateSecurityQuestion use case from four dependencies: the security question
 * repository, the user configuration repository, and the PIN and payload encryption helpers. get()
 * resolves each one from its provider and hands them to
 * SecurityQuestionDI.INSTANCE.provideUpdateSecurityQuestion through the static provide method.
 * Unlike RequestSecurityQuestion, which needs only the repository, this use case also receives the
 * user configuration and both encryption helpers.
 */
package module.feature.securityquestion.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.corecustomer.baseabstraction.PayloadEncryption;
import module.corecustomer.baseabstraction.PinEncryption;
import module.feature.securityquestion.domain.repository.SecurityQuestionRepository;
import module.feature.securityquestion.domain.usecase.UpdateSecurityQuestion;

public final class SecurityQuestionDI_ProvideUpdateSecurityQuestionFactory implements Factory<UpdateSecurityQuestion> {
  /**
   * The four providers are stored in the same order in which the module method takes its
   * parameters.
   */
  private final Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  private final Provider<PinEncryption> pinEncryptionProvider;

  private final Provider<PayloadEncryption> payloadEncryptionProvider;

  public SecurityQuestionDI_ProvideUpdateSecurityQuestionFactory(
      Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<PinEncryption> pinEncryptionProvider,
      Provider<PayloadEncryption> payloadEncryptionProvider) {
    this.securityQuestionRepositoryProvider = securityQuestionRepositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
    this.pinEncryptionProvider = pinEncryptionProvider;
    this.payloadEncryptionProvider = payloadEncryptionProvider;
  }

  @Override
  public UpdateSecurityQuestion get() {
    // The providers are resolved left to right on every get() call, the repository first and
    // payload encryption last; nothing is cached in this factory.
    return provideUpdateSecurityQuestion(securityQuestionRepositoryProvider.get(), userConfigRepositoryProvider.get(), pinEncryptionProvider.get(), payloadEncryptionProvider.get());
  }

  public static SecurityQuestionDI_ProvideUpdateSecurityQuestionFactory create(
      Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<PinEncryption> pinEncryptionProvider,
      Provider<PayloadEncryption> payloadEncryptionProvider) {
    return new SecurityQuestionDI_ProvideUpdateSecurityQuestionFactory(securityQuestionRepositoryProvider, userConfigRepositoryProvider, pinEncryptionProvider, payloadEncryptionProvider);
  }

  public static UpdateSecurityQuestion provideUpdateSecurityQuestion(
      SecurityQuestionRepository securityQuestionRepository,
      UserConfigRepository userConfigRepository, PinEncryption pinEncryption,
      PayloadEncryption payloadEncryption) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // use case.
    return Preconditions.checkNotNullFromProvides(SecurityQuestionDI.INSTANCE.provideUpdateSecurityQuestion(securityQuestionRepository, userConfigRepository, pinEncryption, payloadEncryption));
  }
}
