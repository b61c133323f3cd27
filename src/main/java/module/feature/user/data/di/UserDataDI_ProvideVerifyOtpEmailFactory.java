/*
 * Supplies RequestValidateOtpRecoveryData use cases, which UserDataDI.provideVerifyOtpEmail builds
 * from a UserRepository taken from the provider.
 */
package module.feature.user.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.user.domain.repository.UserRepository;
import module.feature.user.domain.usecase.RequestValidateOtpRecoveryData;

public final class UserDataDI_ProvideVerifyOtpEmailFactory implements Factory<RequestValidateOtpRecoveryData> {
  private final Provider<UserRepository> repositoryProvider;

  public UserDataDI_ProvideVerifyOtpEmailFactory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestValidateOtpRecoveryData get() {
    // A fresh repository lookup and provide call happen on each get(); the factory keeps no
    // result.
    return provideVerifyOtpEmail(repositoryProvider.get());
  }

  public static UserDataDI_ProvideVerifyOtpEmailFactory create(
      Provider<UserRepository> repositoryProvider) {
    return new UserDataDI_ProvideVerifyOtpEmailFactory(repositoryProvider);
  }

  public static RequestValidateOtpRecoveryData provideVerifyOtpEmail(UserRepository repository) {
    // checkNotNullFromProvides turns a null from UserDataDI into a NullPointerException rather
    // than injecting it.
    return Preconditions.checkNotNullFromProvides(UserDataDI.INSTANCE.provideVerifyOtpEmail(repository));
  }
}
