/*
 * Supplies SecurityQuestionModule.DeepLink to Dagger by fetching a SecurityQuestionModule from its
 * provider and passing it to SecurityQuestionInjection's provideDeeplinkSecurityQuestion.
 */
package module.feature.securityquestion.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.SecurityQuestionModule;

public final class SecurityQuestionInjection_ProvideDeeplinkSecurityQuestionFactory implements Factory<SecurityQuestionModule.DeepLink> {
  /**
   * Source of the module passed to the deep-link provider method.
   */
  private final Provider<SecurityQuestionModule> securityQuestionModuleProvider;

  public SecurityQuestionInjection_ProvideDeeplinkSecurityQuestionFactory(
      Provider<SecurityQuestionModule> securityQuestionModuleProvider) {
    this.securityQuestionModuleProvider = securityQuestionModuleProvider;
  }

  @Override
  public SecurityQuestionModule.DeepLink get() {
    return provideDeeplinkSecurityQuestion(securityQuestionModuleProvider.get());
  }

  public static SecurityQuestionInjection_ProvideDeeplinkSecurityQuestionFactory create(
      Provider<SecurityQuestionModule> securityQuestionModuleProvider) {
    return new SecurityQuestionInjection_ProvideDeeplinkSecurityQuestionFactory(securityQuestionModuleProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the injection method returns null,
   * so this method never yields null.
   */
  public static SecurityQuestionModule.DeepLink provideDeeplinkSecurityQuestion(
      SecurityQuestionModule securityQuestionModule) {
    return Preconditions.checkNotNullFromProvides(SecurityQuestionInjection.INSTANCE.provideDeeplinkSecurityQuestion(securityQuestionModule));
  }
}
