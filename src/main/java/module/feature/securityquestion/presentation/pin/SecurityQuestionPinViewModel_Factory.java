/*
 * Creates SecurityQuestionPinViewModel objects from two dependencies, an UpdateSecurityQuestion
 * and a SetIsBlockedAccount. The factory stores one Provider for each. get() asks both and hands
 * the results to newInstance, which calls the constructor. create() and newInstance are static
 * entry points for building the factory or the view model directly.
 */
package module.feature.securityquestion.presentation.pin;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.securityquestion.domain.usecase.UpdateSecurityQuestion;
import module.feature.user.domain.usecase.SetIsBlockedAccount;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SecurityQuestionPinViewModel_Factory implements Factory<SecurityQuestionPinViewModel> {
  private final Provider<UpdateSecurityQuestion> updateSecurityQuestionProvider;

  private final Provider<SetIsBlockedAccount> setIsBlockedAccountProvider;

  public SecurityQuestionPinViewModel_Factory(
      Provider<UpdateSecurityQuestion> updateSecurityQuestionProvider,
      Provider<SetIsBlockedAccount> setIsBlockedAccountProvider) {
    this.updateSecurityQuestionProvider = updateSecurityQuestionProvider;
    this.setIsBlockedAccountProvider = setIsBlockedAccountProvider;
  }

  @Override
  public SecurityQuestionPinViewModel get() {
    // The argument order must match the constructor: the update use case first, the block-account
    // use case second.
    return newInstance(updateSecurityQuestionProvider.get(), setIsBlockedAccountProvider.get());
  }

  public static SecurityQuestionPinViewModel_Factory create(
      Provider<UpdateSecurityQuestion> updateSecurityQuestionProvider,
      Provider<SetIsBlockedAccount> setIsBlockedAccountProvider) {
    return new SecurityQuestionPinViewModel_Factory(updateSecurityQuestionProvider, setIsBlockedAccountProvider);
  }

  public static SecurityQuestionPinViewModel newInstance(
      UpdateSecurityQuestion updateSecurityQuestion, SetIsBlockedAccount setIsBlockedAccount) {
    // Builds the view model from values already resolved, without touching any provider.
    return new SecurityQuestionPinViewModel(updateSecurityQuestion, setIsBlockedAccount);
  }
}
