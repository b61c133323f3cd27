/*
 * Dagger factory that assembles a RequestUpdateEmail use case from four dependencies: the email
 * repository, the user repository, the user config repository and a PinEncryption. get resolves
 * each provider and passes the results to the provideRequestUpdateEmail method of EmailDI. create
 * and the public constructor only store the providers, so nothing is resolved until get runs.
 */
package module.feature.email.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.corecustomer.baseabstraction.PinEncryption;
import module.feature.email.domain.repository.EmailRepository;
import module.feature.email.domain.usecase.RequestUpdateEmail;
import module.feature.user.domain.repository.UserRepository;

public final class EmailDI_ProvideRequestUpdateEmailFactory implements Factory<RequestUpdateEmail> {
  private final Provider<EmailRepository> emailRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  private final Provider<PinEncryption> pinEncryptionProvider;

  public EmailDI_ProvideRequestUpdateEmailFactory(
      Provider<EmailRepository> emailRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<PinEncryption> pinEncryptionProvider) {
    this.emailRepositoryProvider = emailRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
    this.pinEncryptionProvider = pinEncryptionProvider;
  }

  @Override
  public RequestUpdateEmail get() {
    // Provider get calls run left to right in argument order, so the email repository is resolved
    // first and PinEncryption last; an exception from any provider stops the call before the
    // module method runs.
    return provideRequestUpdateEmail(emailRepositoryProvider.get(), userRepositoryProvider.get(), userConfigRepositoryProvider.get(), pinEncryptionProvider.get());
  }

  public static EmailDI_ProvideRequestUpdateEmailFactory create(
      Provider<EmailRepository> emailRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<PinEncryption> pinEncryptionProvider) {
    return new EmailDI_ProvideRequestUpdateEmailFactory(emailRepositoryProvider, userRepositoryProvider, userConfigRepositoryProvider, pinEncryptionProvider);
  }

  public static RequestUpdateEmail provideRequestUpdateEmail(EmailRepository emailRepository,
      UserRepository userRepository, UserConfigRepository userConfigRepository,
      PinEncryption pinEncryption) {
    // The argument order must match the parameter order of the module method; a null return is
    // turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(EmailDI.INSTANCE.provideRequestUpdateEmail(emailRepository, userRepository, userConfigRepository, pinEncryption));
  }
}
