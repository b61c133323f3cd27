/*
 * Dagger factory for EmailRepository: get pulls an EmailRemoteDataSource from its provider and
 * hands it to the provideEmailRepository method of EmailDI. EmailRepository is in turn the type
 * that the decrypt, validate, resend and update-email use case factories take.
 */
package module.feature.email.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.email.domain.datasource.EmailRemoteDataSource;
import module.feature.email.domain.repository.EmailRepository;

public final class EmailDI_ProvideEmailRepositoryFactory implements Factory<EmailRepository> {
  private final Provider<EmailRemoteDataSource> emailRemoteDataSourceProvider;

  public EmailDI_ProvideEmailRepositoryFactory(
      Provider<EmailRemoteDataSource> emailRemoteDataSourceProvider) {
    this.emailRemoteDataSourceProvider = emailRemoteDataSourceProvider;
  }

  @Override
  public EmailRepository get() {
    return provideEmailRepository(emailRemoteDataSourceProvider.get());
  }

  public static EmailDI_ProvideEmailRepositoryFactory create(
      Provider<EmailRemoteDataSource> emailRemoteDataSourceProvider) {
    return new EmailDI_ProvideEmailRepositoryFactory(emailRemoteDataSourceProvider);
  }

  public static EmailRepository provideEmailRepository(
      EmailRemoteDataSource emailRemoteDataSource) {
    // A null result from the module method becomes a NullPointerException here, so a null
    // repository never reaches those use cases.
    return Preconditions.checkNotNullFromProvides(EmailDI.INSTANCE.provideEmailRepository(emailRemoteDataSource));
  }
}
