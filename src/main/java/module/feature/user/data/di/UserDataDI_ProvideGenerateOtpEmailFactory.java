/*
 * Dagger factory that produces RequestGenerateOtpEmail by passing a UserRepository from its
 * provider to UserDataDI.INSTANCE.provideGenerateOtpEmail.
 */
package module.feature.user.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.user.domain.repository.UserRepository;
import module.feature.user.domain.usecase.RequestGenerateOtpEmail;

public final class UserDataDI_ProvideGenerateOtpEmailFactory implements Factory<RequestGenerateOtpEmail> {
  private final Provider<UserRepository> repositoryProvider;

  public UserDataDI_ProvideGenerateOtpEmailFactory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestGenerateOtpEmail get() {
    // Resolves the repository on each call rather than at construction, so the provider's own
    // scoping decides whether it is shared.
    return provideGenerateOtpEmail(repositoryProvider.get());
  }

  public static UserDataDI_ProvideGenerateOtpEmailFactory create(
      Provider<UserRepository> repositoryProvider) {
    // Only wraps the provider.
    return new UserDataDI_ProvideGenerateOtpEmailFactory(repositoryProvider);
  }

  public static RequestGenerateOtpEmail provideGenerateOtpEmail(UserRepository repository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserDataDI.INSTANCE.provideGenerateOtpEmail(repository));
  }
}
