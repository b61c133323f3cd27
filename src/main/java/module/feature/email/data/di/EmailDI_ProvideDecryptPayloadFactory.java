/*
 * Dagger factory that produces a DecryptPayload by taking an EmailRepository from its provider and
 * passing it to the provideDecryptPayload method of the EmailDI module.
 */
package module.feature.email.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.email.domain.repository.EmailRepository;
import module.feature.email.domain.usecase.DecryptPayload;

public final class EmailDI_ProvideDecryptPayloadFactory implements Factory<DecryptPayload> {
  private final Provider<EmailRepository> emailRepositoryProvider;

  public EmailDI_ProvideDecryptPayloadFactory(
      Provider<EmailRepository> emailRepositoryProvider) {
    this.emailRepositoryProvider = emailRepositoryProvider;
  }

  @Override
  public DecryptPayload get() {
    // No caching happens here: each get call asks the provider again and calls the module method
    // anew.
    return provideDecryptPayload(emailRepositoryProvider.get());
  }

  public static EmailDI_ProvideDecryptPayloadFactory create(
      Provider<EmailRepository> emailRepositoryProvider) {
    return new EmailDI_ProvideDecryptPayloadFactory(emailRepositoryProvider);
  }

  public static DecryptPayload provideDecryptPayload(EmailRepository emailRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returned null,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(EmailDI.INSTANCE.provideDecryptPayload(emailRepository));
  }
}
