/*
 * Produces the RequestSecurityQuestion use case from a SecurityQuestionRepository, which itself is
 * built from the remote and local data sources. get() resolves the repository and hands it to the
 * static provide method, which forwards it to SecurityQuestionDI.INSTANCE.
 */
package module.feature.securityquestion.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.securityquestion.domain.repository.SecurityQuestionRepository;
import module.feature.securityquestion.domain.usecase.RequestSecurityQuestion;

public final class SecurityQuestionDI_ProvideRequestSecurityQuestionFactory implements Factory<RequestSecurityQuestion> {
  private final Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider;

  public SecurityQuestionDI_ProvideRequestSecurityQuestionFactory(
      Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider) {
    this.securityQuestionRepositoryProvider = securityQuestionRepositoryProvider;
  }

  @Override
  public RequestSecurityQuestion get() {
    // The repository is requested from its provider on each call, so whether it is shared depends
    // on that provider's scope.
    return provideRequestSecurityQuestion(securityQuestionRepositoryProvider.get());
  }

  public static SecurityQuestionDI_ProvideRequestSecurityQuestionFactory create(
      Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider) {
    return new SecurityQuestionDI_ProvideRequestSecurityQuestionFactory(securityQuestionRepositoryProvider);
  }

  public static RequestSecurityQuestion provideRequestSecurityQuestion(
      SecurityQuestionRepository securityQuestionRepository) {
    // checkNotNullFromProvides rejects a null use case by throwing an exception.
    return Preconditions.checkNotNullFromProvides(SecurityQuestionDI.INSTANCE.provideRequestSecurityQuestion(securityQuestionRepository));
  }
}
