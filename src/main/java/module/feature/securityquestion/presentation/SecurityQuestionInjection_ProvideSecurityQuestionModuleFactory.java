/*
 * Supplies SecurityQuestionModule to Dagger by calling SecurityQuestionInjection's
 * provideSecurityQuestionModule and rejecting null results through checkNotNullFromProvides.
 */
package module.feature.securityquestion.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.SecurityQuestionModule;

public final class SecurityQuestionInjection_ProvideSecurityQuestionModuleFactory implements Factory<SecurityQuestionModule> {
  @Override
  public SecurityQuestionModule get() {
    return provideSecurityQuestionModule();
  }

  /**
   * The factory has no dependencies or state, so every caller shares one instance.
   */
  public static SecurityQuestionInjection_ProvideSecurityQuestionModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecurityQuestionModule provideSecurityQuestionModule() {
    return Preconditions.checkNotNullFromProvides(SecurityQuestionInjection.INSTANCE.provideSecurityQuestionModule());
  }

  /**
   * The holder class delays creating that instance until create is first called, and class
   * initialization ensures it is created only once.
   */
  private static final class InstanceHolder {
    private static final SecurityQuestionInjection_ProvideSecurityQuestionModuleFactory INSTANCE = new SecurityQuestionInjection_ProvideSecurityQuestionModuleFactory();
  }
}
