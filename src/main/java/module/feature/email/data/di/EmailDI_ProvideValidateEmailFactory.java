/*
 * Dagger factory that supplies a ValidateEmail use case, built by EmailDI from an EmailRepository
 * obtained through its provider.
 */
package module.feature.email.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.email.domain.repository.EmailRepository;
import module.feature.email.domain.usecase.ValidateEmail;

public final class EmailDI_ProvideValidateEmailFactory implements Factory<ValidateEmail> {
  private final Provider<EmailRepository> emailRepositoryProvider;

  public EmailDI_ProvideValidateEmailFactory(
      Provider<EmailRepository> emailRepositoryProvider) {
    this.emailRepositoryProvider = emailRepositoryProvider;
  }

  @Override
  public ValidateEmail get() {
    // The module is called again on every get; any reuse of instances has to come from outside
    // this factory.
    return provideValidateEmail(emailRepositoryProvider.get());
  }

  public static EmailDI_ProvideValidateEmailFactory create(
      Provider<EmailRepository> emailRepositoryProvider) {
    return new EmailDI_ProvideValidateEmailFactory(emailRepositoryProvider);
  }

  public static ValidateEmail provideValidateEmail(EmailRepository emailRepository) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(EmailDI.INSTANCE.provideValidateEmail(emailRepository));
  }
}
