/*
 * Supplies SetHaveSecurityQuestion objects for dependency injection: get() pulls a UserRepository
 * from its provider and passes it to UserDataDI's provide method, whose result is checked for
 * null. The static create and provide methods let callers build the factory or the use case
 * without going through get().
 */
package module.feature.user.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.user.domain.repository.UserRepository;
import module.feature.user.domain.usecase.SetHaveSecurityQuestion;

public final class UserDataDI_ProvideSetHaveSecurityQuestionFactory implements Factory<SetHaveSecurityQuestion> {
  private final Provider<UserRepository> repositoryProvider;

  public UserDataDI_ProvideSetHaveSecurityQuestionFactory(
      Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetHaveSecurityQuestion get() {
    return provideSetHaveSecurityQuestion(repositoryProvider.get());
  }

  public static UserDataDI_ProvideSetHaveSecurityQuestionFactory create(
      Provider<UserRepository> repositoryProvider) {
    return new UserDataDI_ProvideSetHaveSecurityQuestionFactory(repositoryProvider);
  }

  public static SetHaveSecurityQuestion provideSetHaveSecurityQuestion(
      UserRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if UserDataDI returns null, so a null
    // never reaches injected code.
    return Preconditions.checkNotNullFromProvides(UserDataDI.INSTANCE.provideSetHaveSecurityQuestion(repository));
  }
}
