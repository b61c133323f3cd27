/*
 * Dagger factory for ResendVerificationEmail that combines the email repository with the user
 * config repository, both taken from providers on each get call and passed to the
 * provideResendEmail method of EmailDI.
 */
package module.feature.email.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.feature.email.domain.repository.EmailRepository;
import module.feature.email.domain.usecase.ResendVerificationEmail;

public final class EmailDI_ProvideResendEmailFactory implements Factory<ResendVerificationEmail> {
  private final Provider<EmailRepository> emailRepositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  public EmailDI_ProvideResendEmailFactory(Provider<EmailRepository> emailRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.emailRepositoryProvider = emailRepositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  @Override
  public ResendVerificationEmail get() {
    // The email repository provider is resolved before the user config provider, because Java
    // evaluates arguments left to right.
    return provideResendEmail(emailRepositoryProvider.get(), userConfigRepositoryProvider.get());
  }

  public static EmailDI_ProvideResendEmailFactory create(
      Provider<EmailRepository> emailRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    return new EmailDI_ProvideResendEmailFactory(emailRepositoryProvider, userConfigRepositoryProvider);
  }

  public static ResendVerificationEmail provideResendEmail(EmailRepository emailRepository,
      UserConfigRepository userConfigRepository) {
    // Throws a NullPointerException if the module hands back null, so this factory never yields a
    // null use case.
    return Preconditions.checkNotNullFromProvides(EmailDI.INSTANCE.provideResendEmail(emailRepository, userConfigRepository));
  }
}
