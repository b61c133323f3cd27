/*
 * Supplies the security question view model's key string, sharing one factory instance through
 * create.
 */
package module.feature.pin.presentation.resetpin.securityquestion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPinSecurityQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetPinSecurityQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide ever returns null.
    return Preconditions.checkNotNullFromProvides(ResetPinSecurityQuestionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built lazily on the first create() call, and JVM class
   * initialization builds it only once.
   */
  private static final class InstanceHolder {
    private static final ResetPinSecurityQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPinSecurityQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
